/*
 * Builds an SCApplyNowComponentViewModel for Toothpick by looking up each of its ten constructor
 * dependencies in a scope and passing them to the constructor. getTargetScope returns the scope it
 * is given, so every dependency comes from the scope that asked for the view model, with no move
 * to a parent scope first.
 */
package com.stepstone.base.screen.newlisting.component.applynow.viewmodel;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowComponentViewModel__Factory implements Factory<com.stepstone.base.screen.newlisting.component.applynow.viewmodel.SCApplyNowComponentViewModel> {
  @Override
  public com.stepstone.base.screen.newlisting.component.applynow.viewmodel.SCApplyNowComponentViewModel createInstance(Scope scope) {
    // targetScope is resolved once and reused for all ten lookups below, so every dependency comes
    // from the same scope chain.
    Scope targetScope = getTargetScope(scope);
    app.repository.EventTrackingRepository eventTrackingRepository = targetScope.getInstance(app.repository.EventTrackingRepository.class);
    com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase fetchAndStoreListingRecommendationsUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase.class);
    com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase refreshOAuthTokensUseCase = targetScope.getInstance(com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase.class);
    com.stepstone.base.util.SCSessionUtil sessionUtil = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig applyButtonConfig = targetScope.getInstance(com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig.class);
    com.stepstone.base.util.SCResourcesRepository resourcesRepository = targetScope.getInstance(com.stepstone.base.util.SCResourcesRepository.class);
    com.stepstone.base.util.SCAuthHeaderProvider authHeaderProvider = targetScope.getInstance(com.stepstone.base.util.SCAuthHeaderProvider.class);
    com.stepstone.base.screen.newlisting.component.applynow.navigator.SCBottomApplyNowNavigator bottomApplyNowNavigator = targetScope.getInstance(com.stepstone.base.screen.newlisting.component.applynow.navigator.SCBottomApplyNowNavigator.class);
    com.stepstone.base.util.SCUriUtil uriUtil = targetScope.getInstance(com.stepstone.base.util.SCUriUtil.class);
    com.stepstone.base.domain.provider.SCTrustedDomainsProvider trustedDomainsProvider = targetScope.getInstance(com.stepstone.base.domain.provider.SCTrustedDomainsProvider.class);
    // The arguments follow the view model constructor's parameter order, so any reordering or new
    // parameter there needs the same change here.
    return new com.stepstone.base.screen.newlisting.component.applynow.viewmodel.SCApplyNowComponentViewModel(eventTrackingRepository, fetchAndStoreListingRecommendationsUseCase, refreshOAuthTokensUseCase, sessionUtil, applyButtonConfig, resourcesRepository, authHeaderProvider, bottomApplyNowNavigator, uriUtil, trustedDomainsProvider);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Returning false reports that the view model class has no scope annotation, so this factory
    // does not tie the instance it creates to any particular scope.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The incoming scope is returned unchanged, unlike factories that move up to an annotated
    // ancestor before resolving.
    return scope;
  }
}
