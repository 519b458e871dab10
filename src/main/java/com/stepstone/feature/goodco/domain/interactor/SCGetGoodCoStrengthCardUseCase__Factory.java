/*
 * Toothpick factory that builds SCGetGoodCoStrengthCardUseCase in the requesting scope from a
 * thread executor, a post-execution thread, an Rx factory, the repository and a URI helper.
 */
package com.stepstone.feature.goodco.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import com.stepstone.goodco.core.domain.repository.GoodCoRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetGoodCoStrengthCardUseCase__Factory implements Factory<SCGetGoodCoStrengthCardUseCase> {

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public SCGetGoodCoStrengthCardUseCase createInstance(Scope scope) {
        // Despite its name, rootScope is the scope passed in, since getTargetScope returns it
        // unchanged. Each call creates a new use case, and the repository comes from whatever
        // GoodCoRepository binding that scope sees.
        Scope rootScope = getTargetScope(scope);

        ThreadExecutor threadExecutor = rootScope.getInstance(ThreadExecutor.class);
        PostExecutionThread postExecutionThread = rootScope.getInstance(PostExecutionThread.class);
        SCRxFactory rxFactory = rootScope.getInstance(SCRxFactory.class);
        GoodCoRepository repository = rootScope.getInstance(GoodCoRepository.class);
        SCUriUtil uriUtil = rootScope.getInstance(SCUriUtil.class);
        return new SCGetGoodCoStrengthCardUseCase(threadExecutor, postExecutionThread, rxFactory, repository, uriUtil);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

}
