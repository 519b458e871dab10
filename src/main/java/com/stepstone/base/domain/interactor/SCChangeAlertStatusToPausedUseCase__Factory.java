/*
 * Gives Toothpick a way to build SCChangeAlertStatusToPausedUseCase. createInstance pulls
 * ThreadExecutor, PostExecutionThread, SCRxFactory, SCTrackerManager and AlertRepository from the
 * scope it receives and passes them to the constructor. getTargetScope keeps that scope, and all
 * five annotation queries return false, so nothing here scopes or caches the instance.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.AlertRepository;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCChangeAlertStatusToPausedUseCase__Factory implements Factory<SCChangeAlertStatusToPausedUseCase> {
  @Override
  public SCChangeAlertStatusToPausedUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AlertRepository comes last; the unpaused-status and alert-validity use cases are fed the
    // same five types in the same order.
    SCChangeAlertStatusToPausedUseCase useCase = new SCChangeAlertStatusToPausedUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(SCTrackerManager.class), targetScope.getInstance(AlertRepository.class));
    return useCase;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
