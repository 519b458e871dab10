package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;

import inactivity.InactivityNotificationScheduler;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

/**
 * Toothpick factory for ScheduleInactivityNotificationUseCase. Because it is unscoped, each
 * request returns a new instance.
 */
public final class ScheduleInactivityNotificationUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scheduler is the first constructor parameter, ahead of the shared alert and Rx trio.
    InactivityNotificationScheduler inactivityNotificationSchedulerInstance = targetScope.getInstance(InactivityNotificationScheduler.class);
    ThreadExecutor alertsRepositoryInstance = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStoreInstance = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactoryInstance = targetScope.getInstance(SCRxFactory.class);
    return new com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase(inactivityNotificationSchedulerInstance, alertsRepositoryInstance, alertsLocalStoreInstance, rxFactoryInstance);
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

  /**
   * Returns the caller's scope, so this factory never redirects lookups elsewhere.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
