/*
 * Toothpick factory for SCMarkInterviewAsDeletedUseCase. It resolves the threading helpers, the rx
 * factory and the apply-status repository from the target scope and constructs the use case.
 */
package com.stepstone.feature.appstepper.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMarkInterviewAsDeletedUseCase__Factory implements Factory<SCMarkInterviewAsDeletedUseCase> {
  @Override
  public SCMarkInterviewAsDeletedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.repository.ApplyStatusRepository applyStatusRepository = targetScope.getInstance(com.stepstone.base.shared.repository.ApplyStatusRepository.class);
    return new SCMarkInterviewAsDeletedUseCase(threadExecutor, postExecutionThread, rxFactory, applyStatusRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Uses the scope it is given, and with no scope annotation the instance is not bound to a
    // particular scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
