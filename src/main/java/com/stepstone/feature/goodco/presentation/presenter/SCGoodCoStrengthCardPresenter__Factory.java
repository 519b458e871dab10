/*
 * Builds an SCGoodCoStrengthCardPresenter for Toothpick from a strength-card use case, the
 * preferences repository and the event tracking repository. All three are resolved from the
 * requesting scope. No scope or singleton annotation is reported.
 */
package com.stepstone.feature.goodco.presentation.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCGoodCoStrengthCardPresenter__Factory implements Factory<SCGoodCoStrengthCardPresenter> {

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

  @Override
  public SCGoodCoStrengthCardPresenter createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so this is the caller's scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.goodco.domain.interactor.SCGetGoodCoStrengthCardUseCase strengthCardUseCase1 = targetScope.getInstance(com.stepstone.feature.goodco.domain.interactor.SCGetGoodCoStrengthCardUseCase.class);
    app.repository.PreferencesRepository preferencesRepository2 = targetScope.getInstance(app.repository.PreferencesRepository.class);
    app.repository.EventTrackingRepository eventTrackingRepository3 = targetScope.getInstance(app.repository.EventTrackingRepository.class);
    // Arguments are passed in the order the constructor declares them: use case, preferences,
    // event tracking.
    SCGoodCoStrengthCardPresenter presenter = new SCGoodCoStrengthCardPresenter(strengthCardUseCase1, preferencesRepository2, eventTrackingRepository3);
    return presenter;
  }
}
