/*
 * Toothpick factory for the remove synchronisation proxy. createInstance resolves the interview
 * synchronisation repository, the listing mapper and the Rx factory from the scope returned by
 * getTargetScope, and passes them to that proxy's constructor.
 */
package com.stepstone.base.data.repository.applications;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInterviewRemoveSynchronisationProxyImpl__Factory
        implements Factory<SCInterviewRemoveSynchronisationProxyImpl> {
    @Override
    public SCInterviewRemoveSynchronisationProxyImpl createInstance(Scope scope) {
        // getTargetScope returns the given scope unchanged, so the dependencies are looked up in
        // the caller's own scope.
        Scope targetScope = getTargetScope(scope);
        InterviewSynchronisationRepository interviewSynchronisationRepository = targetScope.getInstance(InterviewSynchronisationRepository.class);
        SCListingMapper listingMapper = targetScope.getInstance(SCListingMapper.class);
        SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);

        SCInterviewRemoveSynchronisationProxyImpl interviewRemoveSynchronisationProxyImpl = new SCInterviewRemoveSynchronisationProxyImpl(interviewSynchronisationRepository, listingMapper, rxFactory);

        return interviewRemoveSynchronisationProxyImpl;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * With both annotation flags false, the factory declares no scope or singleton binding, and
     * createInstance constructs a new instance each time.
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
