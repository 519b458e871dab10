package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Supplies ScheduleOnboardingNotCompletedNotificationUseCase. No flag is set, so nothing is cached
 * and each request builds a new instance.
 */
public final class ScheduleOnboardingNotCompletedNotificationUseCase__Factory implements Factory<ScheduleOnboardingNotCompletedNotificationUseCase> {
  @Override
  public ScheduleOnboardingNotCompletedNotificationUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Object parent0 = parentScope.getInstance(notifications.NotificationScheduler.class);
    Object parent1 = parentScope.getInstance(executor.ThreadExecutor.class);
    Object parent2 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent3 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Arguments follow the constructor's parameter order: scheduler, alerts repository, alerts
    // local store, then the Rx factory.
    return new ScheduleOnboardingNotCompletedNotificationUseCase((notifications.NotificationScheduler) parent0, (executor.ThreadExecutor) parent1, (executor.PostExecutionThread) parent2, (com.stepstone.base.util.rx.SCRxFactory) parent3);
  }
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
