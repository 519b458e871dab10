/*
 * Lets Toothpick build SCSyncFailedAlertsUseCase from the requesting scope, using four shared
 * execution and tracking dependencies plus an AlertRepository. The five annotation flags are all
 * false, so no scope caches the result.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCSyncFailedAlertsUseCase, taking the dependencies of its constructor in
 * their order.
 */
public final class SCSyncFailedAlertsUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookups are inline arguments evaluated left to right, so a later type is looked up only
    // after every earlier one has resolved.
    return new com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase(
        targetScope.getInstance(executor.ThreadExecutor.class),
        targetScope.getInstance(executor.PostExecutionThread.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class),
        targetScope.getInstance(app.repository.AlertRepository.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning the scope it receives means dependencies resolve from the scope that requested the
   * use case.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
