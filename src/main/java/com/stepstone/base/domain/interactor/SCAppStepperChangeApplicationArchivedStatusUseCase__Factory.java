/*
 * Creates SCAppStepperChangeApplicationArchivedStatusUseCase for Toothpick from four dependencies
 * found in the given scope: thread executor, post-execution thread, Rx factory and the
 * apply-status repository.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("All")
public final class SCAppStepperChangeApplicationArchivedStatusUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase> {
  @Override 
  public SCAppStepperChangeApplicationArchivedStatusUseCase createInstance(Scope scope) {
    // A new use case is made on every call. Lookups go through getTargetScope, which returns the
    // scope it was given.
    return new com.stepstone.base.domain.interactor.SCAppStepperChangeApplicationArchivedStatusUseCase((executor.ThreadExecutor)getTargetScope(scope).getInstance(executor.ThreadExecutor.class), (executor.PostExecutionThread)getTargetScope(scope).getInstance(executor.PostExecutionThread.class), (com.stepstone.base.util.rx.SCRxFactory)getTargetScope(scope).getInstance(com.stepstone.base.util.rx.SCRxFactory.class), (app.repository.ApplyStatusRepository)getTargetScope(scope).getInstance(com.stepstone.base.core.repository.ApplyStatusRepository.class));
  }
  @Override 
  public boolean hasScopeAnnotation() {
    // False means the instance is not tied to a named scope.
    return false;
  }
  @Override 
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
  @Override 
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
