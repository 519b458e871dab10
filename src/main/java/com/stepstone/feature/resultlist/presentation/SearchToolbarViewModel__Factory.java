/*
 * Supplies SearchToolbarViewModel to Toothpick by resolving a ResultListSearchBarConfig, a
 * FeatureResolver and an UpdateSearchParamsWithSearchCriteriaUseCase from the requesting scope and
 * passing them to the constructor in that order. getTargetScope returns its argument and all five
 * flags are false, so each request builds a new view model and the scope keeps no reference to it.
 */
package com.stepstone.feature.resultlist.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchToolbarViewModel__Factory implements Factory<com.stepstone.feature.resultlist.presentation.SearchToolbarViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.feature.resultlist.presentation.SearchToolbarViewModel createInstance(Scope scope) {
    // Lookups go through the requesting scope, so the bindings installed in that scope or any of
    // its parents are what this view model receives.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig param1 = targetScope.getInstance(com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig.class);
    background.FeatureResolver param2 = targetScope.getInstance(background.FeatureResolver.class);
    com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase param3 = targetScope.getInstance(com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase.class);
    return new com.stepstone.feature.resultlist.presentation.SearchToolbarViewModel(param1, param2, param3);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
