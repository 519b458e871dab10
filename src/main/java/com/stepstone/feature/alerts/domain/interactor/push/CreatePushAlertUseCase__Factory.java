/*
 * Builds a CreatePushAlertUseCase for Toothpick by taking an AlertRepository, a ThreadExecutor, a
 * PostExecutionThread, an SCRxFactory and an SCTrackerManager from the given scope and passing
 * them to the constructor in that order. Every annotation query answers false and the target scope
 * is the caller's own, so each request makes a new, unshared instance.
 */
package com.stepstone.feature.alerts.domain.interactor.push;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.rx.SCRxFactory;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

import app.repository.AlertRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CreatePushAlertUseCase__Factory implements Factory<CreatePushAlertUseCase> {
  @Override
  public CreatePushAlertUseCase createInstance(Scope scope) {
    // Dependencies resolve in the requesting scope itself, so bindings made in that scope or in
    // its ancestors are the ones used.
    Scope targetScope = getTargetScope(scope);
    AlertRepository alertDetailsRepository = targetScope.getInstance(AlertRepository.class);
    ThreadExecutor alertsRepository = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStore = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager trackerManager = targetScope.getInstance(SCTrackerManager.class);
    return new CreatePushAlertUseCase(alertDetailsRepository, alertsRepository, alertsLocalStore, rxFactory, trackerManager);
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
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
