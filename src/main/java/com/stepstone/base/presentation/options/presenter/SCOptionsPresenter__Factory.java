/*
 * Toothpick factory for the options presenter. Each call takes an options provider, a login-event
 * use case and two activity-score use cases from the requesting scope, then builds a fresh
 * presenter from them.
 */
package com.stepstone.base.presentation.options.presenter;

import com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase;
import com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.presentation.options.presenter.provider.SCOptionsProvider;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOptionsPresenter__Factory implements Factory<SCOptionsPresenter> {

    @Override
    public SCOptionsPresenter createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        SCOptionsProvider optionsProvider = targetScope.getInstance(SCOptionsProvider.class);
        SCListenForLoginEventUseCase listenForLoginEventUseCase = targetScope.getInstance(SCListenForLoginEventUseCase.class);
        SCActivityScoreGetScoreUseCase activityScoreGetScoreUseCase = targetScope.getInstance(SCActivityScoreGetScoreUseCase.class);
        SCActivityScoreCacheUseCase activityScoreCacheUseCase = targetScope.getInstance(SCActivityScoreCacheUseCase.class);
        // Argument order must match the SCOptionsPresenter constructor. Nothing is kept between
        // calls, so each call returns a separate presenter.
        return new SCOptionsPresenter(optionsProvider, listenForLoginEventUseCase, activityScoreGetScoreUseCase, activityScoreCacheUseCase);
    }

    @Override
    public boolean hasScopeAnnotation() {
        // With no scope annotation and no singleton flag, the instance is not tied to any
        // particular scope.
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Dependencies are resolved in whatever scope asked for the presenter, not in a parent.
        return scope;
    }
}
