/*
 * Constructs FirstVisitSummaryViewModel for Toothpick from an SCGetListingCountUseCase, a
 * FirstVisitTrackingUseCase and a FeatureResolver, fetched in constructor order.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel;

import background.FeatureResolver;
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase;
import com.stepstone.feature.firstvisit.domain.interactor.FirstVisitTrackingUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Each request gets a new instance. The listing-count and tracking use cases and the feature
 * resolver are resolved from the caller's scope, not an activity scope.
 */
public final class FirstVisitSummaryViewModel__Factory implements Factory<FirstVisitSummaryViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public FirstVisitSummaryViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCGetListingCountUseCase scGetListingCountUseCase = targetScope.getInstance(SCGetListingCountUseCase.class);
    // If FirstVisitTrackingUseCase is produced by its own factory, it adds EventDispatcher and
    // ScreenComponents to the bindings this scope chain must offer.
    FirstVisitTrackingUseCase firstVisitTrackingUseCase = targetScope.getInstance(FirstVisitTrackingUseCase.class);
    // LoginValuePropositionExperiment depends on this same FeatureResolver type, and both resolve
    // it from whatever binding the requesting scope chain exposes.
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    return new FirstVisitSummaryViewModel(scGetListingCountUseCase, firstVisitTrackingUseCase, featureResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is the starting point, and the lookup continues upward through ancestor
    // scopes when needed.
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
