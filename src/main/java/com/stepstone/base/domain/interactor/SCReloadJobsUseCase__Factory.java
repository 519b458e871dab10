/*
 * Creates SCReloadJobsUseCase for Toothpick by looking up seven dependencies one at a time into
 * locals and then passing them to the constructor. The first four are the shared executor,
 * post-execution thread, Rx factory and tracker manager; the rest are the applied, viewed and
 * saved job repositories. Every flag method returns false, so the use case is unscoped and each
 * createInstance call yields a new one.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.AppliedJobsRepository;
import app.repository.SavedJobsRepository;
import app.repository.ViewedJobsRepository;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCReloadJobsUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCReloadJobsUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCReloadJobsUseCase createInstance(Scope scope) {
    // Because getTargetScope hands back its argument, the repositories come from whichever scope
    // asked for the use case, not from a fixed root scope.
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor alertsRepositoryInstance = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStoreInstance = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager trackerManagerInstance = targetScope.getInstance(SCTrackerManager.class);
    // AppliedJobsRepository also goes to SCSynchronizeAppliedJobsUseCase, and
    // SavedJobsRepository to SCSynchronizeSavedJobsUseCase. Sharing depends on how those
    // bindings are scoped.
    AppliedJobsRepository jobIdsRepositoryInstance = targetScope.getInstance(AppliedJobsRepository.class);
    // updatedJobsRepositoryInstance holds the ViewedJobsRepository and
    // updatedJobsStatusRepositoryInstance holds the SavedJobsRepository.
    ViewedJobsRepository updatedJobsRepositoryInstance = targetScope.getInstance(ViewedJobsRepository.class);
    SavedJobsRepository updatedJobsStatusRepositoryInstance = targetScope.getInstance(SavedJobsRepository.class);
    // The executor, Rx and tracker arguments come first, then the three job repositories in lookup order.
    return new com.stepstone.base.domain.interactor.SCReloadJobsUseCase(alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance, trackerManagerInstance, jobIdsRepositoryInstance, updatedJobsRepositoryInstance, updatedJobsStatusRepositoryInstance);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
