package com.stepstone.feature.firstvisit.presentation.viewmodel;

import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Each request gets a new instance. The listing-count and tracking use cases are resolved from the
 * caller's scope, not an activity scope.
 */
public final class FirstVisitSummaryViewModel__Factory implements Factory<FirstVisitSummaryViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitSummaryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGetListingCountUseCase scGetListingCountUseCase = targetScope.getInstance(SCGetListingCountUseCase.class);
    FirstVisitTrackingUseCase firstVisitTrackingUseCase = targetScope.getInstance(FirstVisitTrackingUseCase.class);
    return new FirstVisitSummaryViewModel(scGetListingCountUseCase, firstVisitTrackingUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The given scope is used as is, and hasScopeAnnotation returning false must stay consistent
    // with this.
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
