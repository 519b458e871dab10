/*
 * Builds a HarmonisedResultListViewModel for Toothpick by pulling eight collaborators from the
 * scope it is asked for and passing them straight into the constructor. No instance is cached: all
 * five annotation flags report false and getTargetScope hands back the incoming scope, so each
 * request yields a new view model wired from that scope.
 */
package com.stepstone.feature.resultlist.presentation.harmonisedresultlist;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class HarmonisedResultListViewModel__Factory implements Factory<HarmonisedResultListViewModel> {

  @Override
  public HarmonisedResultListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The getInstance calls are evaluated in argument order and fill the constructor positionally,
    // so their order must follow the constructor's parameter list exactly if either changes.
    return new HarmonisedResultListViewModel(
        targetScope.getInstance(com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase.class),
        targetScope.getInstance(app.repository.PreferencesRepository.class),
        targetScope.getInstance(com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class),
        targetScope.getInstance(intentfactory.ListingScreenIntentFactory.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.ResultListTrackingUseCase.class));
  }
  /**
   * Returning the caller's scope lets that scope, or any of its parents, supply every dependency.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
     return scope;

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
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
