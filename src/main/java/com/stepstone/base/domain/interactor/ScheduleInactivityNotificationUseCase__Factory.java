/*
 * Builds ScheduleInactivityNotificationUseCase for Toothpick from six lookups in the requesting
 * scope. These are the AndroidX WorkManager and an InactivityNotification type object, then the
 * executor pair, the Rx factory and the tracker manager. Every flag method reports false, so no
 * scope keeps the instance.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ScheduleInactivityNotificationUseCase__Factory implements Factory<com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase> {
  @Override
  public com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // WorkManager and the notification type come before the four shared dependencies, matching the
    // constructor's parameter order.
    return new com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase(
        targetScope.getInstance(androidx.work.WorkManager.class),
        targetScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.InactivityNotification.class),
        targetScope.getInstance(executor.ThreadExecutor.class),
        targetScope.getInstance(executor.PostExecutionThread.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class));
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
   * Returning the scope unchanged means the WorkManager comes from whatever binding the requesting
   * scope or its parents hold.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
