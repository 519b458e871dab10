/*
 * Builds FirstVisitWhereViewModel for Toothpick, passing it a FirstVisitTrackingUseCase looked up
 * from the requesting scope or its ancestors.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitWhereViewModel__Factory implements Factory<FirstVisitWhereViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitWhereViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The use case's own factory reports no singleton, so without an explicit binding each view
    // model gets a separate tracking use case.
    FirstVisitTrackingUseCase firstVisitTrackingUseCase = targetScope.getInstance(FirstVisitTrackingUseCase.class);
    return new FirstVisitWhereViewModel(firstVisitTrackingUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false: no caching, no releasing, and a new object per call.
   */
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
