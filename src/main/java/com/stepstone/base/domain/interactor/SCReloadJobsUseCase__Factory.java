package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import repository.UpdatedJobsRepository;
import repository.JobIdsRepository;
import repository.UpdatedJobsStatusRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

/**
 * Toothpick factory for SCReloadJobsUseCase. With every annotation flag false, instances are
 * neither cached nor releasable.
 */
public final class SCReloadJobsUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCReloadJobsUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCReloadJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor alertsRepositoryInstance = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStoreInstance = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    // JobIdsRepository also goes to SCSynchronizeAppliedJobsUseCase, and
    // UpdatedJobsStatusRepository to SCSynchronizeSavedJobsUseCase. Sharing depends on how those
    // bindings are scoped.
    JobIdsRepository jobIdsRepositoryInstance = targetScope.getInstance(JobIdsRepository.class);
    UpdatedJobsRepository updatedJobsRepositoryInstance = targetScope.getInstance(UpdatedJobsRepository.class);
    UpdatedJobsStatusRepository updatedJobsStatusRepositoryInstance = targetScope.getInstance(UpdatedJobsStatusRepository.class);
    // The alert and Rx trio comes first, then the three job repositories in lookup order.
    return new com.stepstone.base.domain.interactor.SCReloadJobsUseCase(alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance, jobIdsRepositoryInstance, updatedJobsRepositoryInstance, updatedJobsStatusRepositoryInstance);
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
