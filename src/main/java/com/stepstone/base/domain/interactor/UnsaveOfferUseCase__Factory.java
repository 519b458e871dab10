package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Supplies UnsaveOfferUseCase as a singleton held by the root scope, so all injection points share
 * one instance.
 */
public final class UnsaveOfferUseCase__Factory implements Factory<UnsaveOfferUseCase> {
  @Override
  public UnsaveOfferUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // All eight lookups go through the root scope. Every dependency, including the two nested use
    // cases, must therefore be available there, and bindings made only in child scopes are not
    // seen.
    Object parent0 = parentScope.getInstance(services.AuthenticationDependency.class);
    Object parent1 = parentScope.getInstance(com.stepstone.base.domain.interactor.UnsaveOfferOnServerUseCase.class);
    Object parent2 = parentScope.getInstance(com.stepstone.base.domain.interactor.UpdateOfferInLocalDatabaseUseCase.class);
    Object parent3 = parentScope.getInstance(com.stepstone.basewebview.usecase.WebViewNotificationsUseCase.class);
    Object parent4 = parentScope.getInstance(com.stepstone.base.domain.interactor.ResultListTrackingUseCase.class);
    Object parent5 = parentScope.getInstance(executor.ThreadExecutor.class);
    Object parent6 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent7 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new UnsaveOfferUseCase((services.AuthenticationDependency) parent0, (com.stepstone.base.domain.interactor.UnsaveOfferOnServerUseCase) parent1, (com.stepstone.base.domain.interactor.UpdateOfferInLocalDatabaseUseCase) parent2, (com.stepstone.basewebview.usecase.WebViewNotificationsUseCase) parent3, (com.stepstone.base.domain.interactor.ResultListTrackingUseCase) parent4, (executor.ThreadExecutor) parent5, (executor.PostExecutionThread) parent6, (com.stepstone.base.util.rx.SCRxFactory) parent7);
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    // Pins creation to the root scope no matter which scope asked. This must agree with the scope
    // and singleton flags below.
    return scope.getRootScope();
  }
  
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
  
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
