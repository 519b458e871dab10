/*
 * Toothpick factory for SCMarkAllInterviewsAsDeletedUseCase. It resolves the threading helpers,
 * the rx factory and the apply-status repository from the target scope and constructs the use
 * case.
 */
package com.stepstone.feature.appstepper.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMarkAllInterviewsAsDeletedUseCase__Factory implements Factory<SCMarkAllInterviewsAsDeletedUseCase> {
  @Override
  public SCMarkAllInterviewsAsDeletedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    executor.ThreadExecutor threadExecutor = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread postExecutionThread = targetScope.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.repository.ApplyStatusRepository applyStatusRepository = targetScope.getInstance(com.stepstone.base.shared.repository.ApplyStatusRepository.class);
    return new SCMarkAllInterviewsAsDeletedUseCase(threadExecutor, postExecutionThread, rxFactory, applyStatusRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves from the calling scope itself, so bindings in a child scope take part.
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
