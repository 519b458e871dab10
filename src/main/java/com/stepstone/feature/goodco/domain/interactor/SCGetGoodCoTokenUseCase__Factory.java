/*
 * Toothpick factory that builds SCGetGoodCoTokenUseCase in the requesting scope. It resolves the
 * same thread executor, post-execution thread and Rx factory as the strength card use case, plus
 * the repository, but no URI helper.
 */
package com.stepstone.feature.goodco.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.util.rx.SCRxFactory;

import com.stepstone.goodco.core.domain.repository.GoodCoRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetGoodCoTokenUseCase__Factory implements Factory<SCGetGoodCoTokenUseCase> {

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public SCGetGoodCoTokenUseCase createInstance(Scope scope) {
        // rootScope is just the passed-in scope; the four dependencies are resolved there and
        // passed in the constructor's argument order.
        Scope rootScope = getTargetScope(scope);

        ThreadExecutor threadExecutor = rootScope.getInstance(ThreadExecutor.class);
        PostExecutionThread postExecutionThread = rootScope.getInstance(PostExecutionThread.class);
        SCRxFactory rxFactory = rootScope.getInstance(SCRxFactory.class);
        GoodCoRepository repository = rootScope.getInstance(GoodCoRepository.class);
        return new SCGetGoodCoTokenUseCase(threadExecutor, postExecutionThread, rxFactory, repository);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

}
