/*
 * Creates SCReloadViewedJobsUseCase for Toothpick from four dependencies resolved in the target
 * scope: the three threading helpers and the viewed-jobs repository.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.ViewedJobsRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCReloadViewedJobsUseCase__Factory implements Factory<SCReloadViewedJobsUseCase> {
  @Override
  public SCReloadViewedJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor paramThreadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread paramPostExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory paramSCRxFactory = targetScope.getInstance(SCRxFactory.class);
    ViewedJobsRepository paramViewedJobsRepository = targetScope.getInstance(ViewedJobsRepository.class);
    // The repository comes last, as the constructor expects, and every call builds a fresh
    // instance.
    return new SCReloadViewedJobsUseCase(paramThreadExecutor, paramPostExecutionThread, paramSCRxFactory, paramViewedJobsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No singleton or scope annotation is reported, so the factory itself adds no reuse.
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
