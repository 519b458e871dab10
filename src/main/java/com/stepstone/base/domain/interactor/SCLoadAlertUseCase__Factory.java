/*
 * Toothpick factory for SCLoadAlertUseCase. It resolves the alert repository, both executors and
 * the Rx factory from the given scope and passes them in the constructor's order, repository
 * first. The factory keeps no instance and reports no scope annotation, so each createInstance
 * call returns a new use case.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.core.repository.AlertRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoadAlertUseCase__Factory implements Factory<SCLoadAlertUseCase> {
  @Override public SCLoadAlertUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AlertRepository alertRepository = targetScope.getInstance(AlertRepository.class);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    return new SCLoadAlertUseCase(alertRepository, threadExecutor, postExecutionThread, rxFactory);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
