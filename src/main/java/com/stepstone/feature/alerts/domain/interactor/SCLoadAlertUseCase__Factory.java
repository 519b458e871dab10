/*
 * Constructs an SCLoadAlertUseCase for Toothpick from an AlertRepository and the executor,
 * post-execution thread, Rx factory and tracker. It takes the same five dependencies as
 * DeletePushAlertUseCase__Factory but resolves them in the requesting scope and sets no scope or
 * singleton flag, so each request yields a new instance.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.AlertRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCLoadAlertUseCase__Factory implements Factory<SCLoadAlertUseCase> {
  @Override @SuppressWarnings("unchecked")
  public SCLoadAlertUseCase createInstance(Scope scope) {
    // targetScope is simply the incoming scope here, so the repository comes from whichever
    // binding is nearest to the caller.
    Scope targetScope = getTargetScope(scope);
    AlertRepository param1 = targetScope.getInstance(AlertRepository.class);
    ThreadExecutor param2 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param3 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param4 = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager param5 = targetScope.getInstance(SCTrackerManager.class);
    return new SCLoadAlertUseCase(param1, param2, param3, param4, param5);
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
