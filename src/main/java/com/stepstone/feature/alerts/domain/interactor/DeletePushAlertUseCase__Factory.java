/*
 * Builds a DeletePushAlertUseCase for Toothpick from an alert repository, a thread executor, a
 * post-execution thread, an Rx factory and a tracker. Unlike an unscoped factory, it resolves
 * everything in the root scope and reports scope and singleton annotations, so one instance is
 * meant to be shared app-wide.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.AlertRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class DeletePushAlertUseCase__Factory implements Factory<DeletePushAlertUseCase> {
  @Override @SuppressWarnings("unchecked")
  public DeletePushAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertRepository param1 = targetScope.getInstance(AlertRepository.class);
    ThreadExecutor param2 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param3 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param4 = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager param5 = targetScope.getInstance(SCTrackerManager.class);
    return new DeletePushAlertUseCase(param1, param2, param3, param4, param5);
  }

  /**
   * Resolving in the root scope keeps bindings from a shorter-lived child scope out of this shared
   * instance, so every dependency must be bound at the root.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
    return true;
  }
}
