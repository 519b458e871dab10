/*
 * Toothpick factory for the merge synchronisation proxy. createInstance resolves the interview
 * synchronisation repository, the listing mapper and the Rx factory from the scope returned by
 * getTargetScope, and passes them to the proxy's constructor in that order.
 */
package com.stepstone.base.data.repository.applications;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCInterviewMergeSynchronisationProxyImpl__Factory
        implements Factory<SCInterviewMergeSynchronisationProxyImpl> {
    @Override
    public SCInterviewMergeSynchronisationProxyImpl createInstance(Scope scope) {
        // getTargetScope returns the given scope unchanged, so all three dependencies come from
        // the caller's scope.
        Scope targetScope = getTargetScope(scope);
        InterviewSynchronisationRepository interviewSynchronisationRepository = targetScope.getInstance(InterviewSynchronisationRepository.class);
        SCListingMapper listingMapper = targetScope.getInstance(SCListingMapper.class);
        SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);

        SCInterviewMergeSynchronisationProxyImpl interviewMergeSynchronisationProxyImpl = new SCInterviewMergeSynchronisationProxyImpl(interviewSynchronisationRepository, listingMapper, rxFactory);

        return interviewMergeSynchronisationProxyImpl;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * Both annotation flags are false, so the factory declares no scope or singleton binding.
     * createInstance builds a new proxy on every call.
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
