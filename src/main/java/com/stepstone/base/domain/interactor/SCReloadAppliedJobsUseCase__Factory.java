/*
 * Builds SCReloadAppliedJobsUseCase for Toothpick, resolving the thread executor, post-execution
 * thread, Rx factory and applied-jobs repository from the target scope.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.AppliedJobsRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReloadAppliedJobsUseCase__Factory implements Factory<SCReloadAppliedJobsUseCase> {
  @Override
  public SCReloadAppliedJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor paramThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread paramPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory paramSCRxFactory = targetScope.getInstance(SCRxFactory.class);
    AppliedJobsRepository paramAppliedJobsRepository = targetScope.getInstance(AppliedJobsRepository.class);
    // The constructor takes the three threading dependencies first and the repository last, so the
    // arguments follow that order.
    return new SCReloadAppliedJobsUseCase(paramThreadExecutor, paramPostExecutionThread, paramSCRxFactory, paramAppliedJobsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Reports no provides-singleton-in-scope annotation, and hasScopeAnnotation reports none either,
   * so nothing here ties the use case to one scope.
   */
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
