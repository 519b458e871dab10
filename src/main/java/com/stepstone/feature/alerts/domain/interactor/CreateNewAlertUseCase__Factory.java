/*
 * Builds a CreateNewAlertUseCase for Toothpick by pulling its seven collaborators from the
 * requesting scope and passing them to the constructor in a fixed order. The five flag methods all
 * return false, so Toothpick treats the class as unscoped and makes a fresh instance on each
 * request.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.presentation.alerts.AlertModelFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.feature.alerts.domain.CreateJobAlertsUseCase;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class CreateNewAlertUseCase__Factory implements Factory<CreateNewAlertUseCase> {
  @Override @SuppressWarnings("unchecked")
  public CreateNewAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreateJobAlertsUseCase param1 = targetScope.getInstance(CreateJobAlertsUseCase.class);
    // ValidateCriteriaForAlertUseCase needs no import because it lives in this package; it is
    // resolved through the same target scope as the others.
    ValidateCriteriaForAlertUseCase param2 = targetScope.getInstance(ValidateCriteriaForAlertUseCase.class);
    AlertModelFactory param3 = targetScope.getInstance(AlertModelFactory.class);
    ThreadExecutor param4 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param5 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param6 = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager param7 = targetScope.getInstance(SCTrackerManager.class);
    return new CreateNewAlertUseCase(param1, param2, param3, param4, param5, param6, param7);
  }

  /**
   * Returning the scope unchanged keeps the use case, and its lookups, in the requester's scope
   * rather than the root.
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
