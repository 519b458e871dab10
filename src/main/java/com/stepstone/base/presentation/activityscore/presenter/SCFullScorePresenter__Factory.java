/*
 * Creates an SCFullScorePresenter for Toothpick from the recent-search use case and the
 * preferences repository found in the given scope. It keeps that scope as the target and reports
 * no scope annotations.
 */
package com.stepstone.base.presentation.activityscore.presenter;

import app.repository.PreferencesRepository;
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFullScorePresenter__Factory implements Factory<SCFullScorePresenter> {
  @Override
  public SCFullScorePresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGetRecentSearchUseCase sCGetRecentSearchUseCase0 = targetScope.getInstance(SCGetRecentSearchUseCase.class);
    PreferencesRepository preferencesRepository1 = targetScope.getInstance(PreferencesRepository.class);
    // The two arguments are positional and must follow the constructor's order.
    return new SCFullScorePresenter(sCGetRecentSearchUseCase0, preferencesRepository1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
