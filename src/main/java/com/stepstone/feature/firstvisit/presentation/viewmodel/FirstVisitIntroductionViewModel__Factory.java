/*
 * Constructs FirstVisitIntroductionViewModel for Toothpick from an SCGetUserInfoSyncUseCase and a
 * FirstVisitTrackingUseCase, both looked up in the requesting scope chain.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCGetUserInfoSyncUseCase;
import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitIntroductionViewModel__Factory implements Factory<FirstVisitIntroductionViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitIntroductionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGetUserInfoSyncUseCase scGetUserInfoSyncUseCase = targetScope.getInstance(SCGetUserInfoSyncUseCase.class);
    // Unless the scope binds FirstVisitTrackingUseCase explicitly, it is built by its own factory.
    // That factory fetches an EventDispatcher and a ScreenComponents from this same scope, so
    // those bindings must be reachable here too.
    FirstVisitTrackingUseCase firstVisitTrackingUseCase = targetScope.getInstance(FirstVisitTrackingUseCase.class);
    return new FirstVisitIntroductionViewModel(scGetUserInfoSyncUseCase, firstVisitTrackingUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the requesting scope starts each lookup as close to the caller as possible.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
