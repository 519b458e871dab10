/*
 * Builds an UpdatePushAlertWithValidationUseCase for Toothpick, pairing an AlertUpdater with a
 * CriteriaValidationInteractor and the executor, post-execution thread, Rx factory and tracker.
 * All six come from the requesting scope, and every flag is false, so the use case is unscoped and
 * new on each injection.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

import alert.AlertUpdater;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class UpdatePushAlertWithValidationUseCase__Factory implements Factory<UpdatePushAlertWithValidationUseCase> {
  @Override @SuppressWarnings("unchecked")
  public UpdatePushAlertWithValidationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertUpdater param1 = targetScope.getInstance(AlertUpdater.class);
    // CriteriaValidationInteractor needs no import because it lives in this package, like
    // ValidateCriteriaForAlertUseCase in the create factory.
    CriteriaValidationInteractor param2 = targetScope.getInstance(CriteriaValidationInteractor.class);
    ThreadExecutor param3 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param4 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param5 = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager param6 = targetScope.getInstance(SCTrackerManager.class);
    return new UpdatePushAlertWithValidationUseCase(param1, param2, param3, param4, param5, param6);
  }

  /**
   * Resolving in the given scope lets a child scope supply its own validator or updater binding.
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
