/*
 * Builds an UpdateAlertUseCase for Toothpick from an AlertRepository, a ThreadExecutor, a
 * PostExecutionThread, an SCRxFactory and an SCTrackerManager, resolved from the requesting scope
 * and passed to the constructor in that order. Every annotation flag returns false, so Toothpick
 * neither caches nor scopes the result.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.AlertRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class UpdateAlertUseCase__Factory implements Factory<UpdateAlertUseCase> {
  @Override @SuppressWarnings("unchecked")
  public UpdateAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertRepository param1 = targetScope.getInstance(AlertRepository.class);
    ThreadExecutor param2 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param3 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param4 = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager param5 = targetScope.getInstance(SCTrackerManager.class);
    return new UpdateAlertUseCase(param1, param2, param3, param4, param5);
  }

  /**
   * Unlike the root-scoped delete factory in this package, lookups stay in the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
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
