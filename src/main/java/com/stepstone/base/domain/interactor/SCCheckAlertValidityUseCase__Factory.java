/*
 * Creates SCCheckAlertValidityUseCase by resolving the two executor types, SCRxFactory,
 * SCTrackerManager and AlertRepository from the given scope, then hands them to the constructor.
 * getTargetScope returns its argument, so resolution starts at the scope that requested the use
 * case and can fall back to that scope's parents.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.AlertRepository;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCCheckAlertValidityUseCase__Factory implements Factory<SCCheckAlertValidityUseCase> {
  @Override
  public SCCheckAlertValidityUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The argument order matches the constructor: executor, post-execution thread, Rx factory,
    // tracker, repository.
    SCCheckAlertValidityUseCase useCase = new SCCheckAlertValidityUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(SCTrackerManager.class), targetScope.getInstance(AlertRepository.class));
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
  /**
   * False means this factory requests no singleton caching for the use case.
   */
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
