/*
 * Provides SCSynchronizeSavedJobsUseCase to Toothpick by fetching six dependencies from the
 * requesting scope into locals and passing them to the constructor. Its constructor takes the
 * session utility and SavedJobsRepository before the shared executor, thread, Rx and tracker
 * arguments, unlike SCSynchronizeAppliedJobsUseCase, where the shared ones come first. Every flag
 * method returns false.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.SavedJobsRepository;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCSynchronizeSavedJobsUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCSessionUtil sessionUtilInstance = targetScope.getInstance(SCSessionUtil.class);
    // updatedJobsStatusRepositoryInstance holds the SavedJobsRepository; alertsRepositoryInstance
    // and alertsLocalStoreInstance below hold the ThreadExecutor and the PostExecutionThread.
    SavedJobsRepository updatedJobsStatusRepositoryInstance = targetScope.getInstance(SavedJobsRepository.class);
    ThreadExecutor alertsRepositoryInstance = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStoreInstance = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager trackerManagerInstance = targetScope.getInstance(SCTrackerManager.class);
    // Argument positions must match the constructor: the session utility, then the repository,
    // then the four shared dependencies.
    return new com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase(sessionUtilInstance, updatedJobsStatusRepositoryInstance, alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance, trackerManagerInstance);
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
