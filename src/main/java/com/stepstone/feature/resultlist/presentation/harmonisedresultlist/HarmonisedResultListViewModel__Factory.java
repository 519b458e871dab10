package com.stepstone.feature.resultlist.presentation.harmonisedresultlist;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for HarmonisedResultListViewModel. All seven constructor dependencies come
 * from the scope that asks for the view model.
 */
@SuppressWarnings("ALL")
public final class HarmonisedResultListViewModel__Factory implements Factory<HarmonisedResultListViewModel> {

  @Override
  @SuppressWarnings("unchecked")
  public HarmonisedResultListViewModel createInstance(Scope scope) {
    // Lookups use the requesting scope itself, so bindings in that scope and in its parents are
    // all visible.
    Scope targetScope = getTargetScope(scope);
    // Dependencies are resolved one by one in constructor-argument order. If any type cannot be
    // resolved, creation stops before the constructor runs.
    com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase param1 = (com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase)targetScope.getInstance(com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase.class);
    com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase param2 = (com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase)targetScope.getInstance(com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase.class);
    com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase param3 = (com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase)targetScope.getInstance(com.stepstone.base.domain.interactor.CheckIfAlertLimitReachedUseCase.class);
    com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase param4 = (com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase)targetScope.getInstance(com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase.class);
    com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase param5 = (com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase)targetScope.getInstance(com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase.class);
    tg.DeepLinkNavigator param6 = (tg.DeepLinkNavigator)targetScope.getInstance(tg.DeepLinkNavigator.class);
    com.stepstone.base.domain.interactor.ResultListTrackingUseCase param7 = (com.stepstone.base.domain.interactor.ResultListTrackingUseCase)targetScope.getInstance(com.stepstone.base.domain.interactor.ResultListTrackingUseCase.class);
    return new HarmonisedResultListViewModel(param1, param2, param3, param4, param5, param6, param7);
  }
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


  /**
   * No singleton or scope annotation, so every request builds a new view model and none is reused.
   */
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
