/*
 * Supplies the single UnsaveOfferUseCase that Toothpick keeps in the root scope. It is assembled
 * from an event tracking repository, the unsave-on-server and local-database update use cases
 * built by the neighbouring factories, a web view notifications use case, a result list tracking
 * use case, two executors, an Rx factory and a tracker. Because it is created once, the copies of
 * those nested use cases it holds live as long as the root scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UnsaveOfferUseCase__Factory implements Factory<UnsaveOfferUseCase> {
  @Override
  public UnsaveOfferUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups run on the root scope, so bindings declared only in child scopes are not visible to
    // them.
    return new com.stepstone.base.domain.interactor.UnsaveOfferUseCase(
        targetScope.getInstance(app.repository.EventTrackingRepository.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.UnsaveOfferOnServerUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.UpdateOfferInLocalDatabaseUseCase.class),
        targetScope.getInstance(com.stepstone.basewebview.usecase.WebViewNotificationsUseCase.class),
        targetScope.getInstance(com.stepstone.base.domain.interactor.ResultListTrackingUseCase.class),
        targetScope.getInstance(executor.ThreadExecutor.class),
        targetScope.getInstance(executor.PostExecutionThread.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class));
  }
  
  /**
   * Returning the root scope, with hasScopeAnnotation and hasSingletonAnnotation both true, makes
   * Toothpick create this use case once and share it with every scope beneath the root.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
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
