/*
 * Builds an SCGoodCoSplashPresenter for Toothpick from five dependencies: a token use case, the
 * preferences, page-view and event tracking repositories, and a session helper. All five are
 * resolved in the nearest enclosing scope marked with ActivityScope rather than in the requesting
 * scope. The factory reports that the class carries a scope annotation.
 */
package com.stepstone.feature.goodco.presentation.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCGoodCoSplashPresenter__Factory implements Factory<SCGoodCoSplashPresenter> {

  @Override
  public Scope getTargetScope(Scope scope) {
        // Redirects resolution to the nearest parent scope annotated with ActivityScope, so
        // dependencies come from the activity-level scope even when a deeper scope asks for the
        // presenter.
        return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
      }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True, matching the ActivityScope redirect in getTargetScope, while the singleton flag stays
    // false.
    return true;
  }

  @Override
  public SCGoodCoSplashPresenter createInstance(Scope scope) {
    // Every getInstance below uses this activity-level scope, never the caller's scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.goodco.domain.interactor.SCGetGoodCoTokenUseCase goodCoTokenUseCase1 = targetScope.getInstance(com.stepstone.feature.goodco.domain.interactor.SCGetGoodCoTokenUseCase.class);
    app.repository.PreferencesRepository preferencesRepository2 = targetScope.getInstance(app.repository.PreferencesRepository.class);
    app.repository.PageViewTrackingRepository pageViewTrackingRepository3 = targetScope.getInstance(app.repository.PageViewTrackingRepository.class);
    app.repository.EventTrackingRepository eventTrackingRepository4 = targetScope.getInstance(app.repository.EventTrackingRepository.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil5 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    SCGoodCoSplashPresenter presenter = new SCGoodCoSplashPresenter(goodCoTokenUseCase1, preferencesRepository2, pageViewTrackingRepository3, eventTrackingRepository4, sessionUtil5);
    return presenter;
  }
}
