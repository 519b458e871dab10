/*
 * Supplies SCCheckIfUserHavePendingJobsUseCase. createInstance looks up ThreadExecutor,
 * PostExecutionThread, SCRxFactory, SCTrackerManager and AppliedJobsRepository in the scope it
 * receives, then passes them to the constructor. The annotation queries all return false, so the
 * factory gives the use case no scope or lifetime of its own.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.AppliedJobsRepository;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCCheckIfUserHavePendingJobsUseCase__Factory implements Factory<SCCheckIfUserHavePendingJobsUseCase> {
  @Override
  public SCCheckIfUserHavePendingJobsUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AppliedJobsRepository, last in the list, is the only dependency that differs from the
    // constructor shape of the alert use cases.
    SCCheckIfUserHavePendingJobsUseCase useCase = new SCCheckIfUserHavePendingJobsUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(SCTrackerManager.class), targetScope.getInstance(AppliedJobsRepository.class));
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
