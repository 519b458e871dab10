/*
 * Builds a new ScheduleOnboardingNotCompletedNotificationUseCase per request from a WorkManager,
 * the onboarding notification type, two executors, an Rx factory and a tracker, all resolved in
 * the scope that asked. With every annotation flag false, Toothpick neither caches the result nor
 * binds it to a scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ScheduleOnboardingNotCompletedNotificationUseCase__Factory implements Factory<ScheduleOnboardingNotCompletedNotificationUseCase> {
  @Override
  public ScheduleOnboardingNotCompletedNotificationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The inline getInstance calls use generic inference for each parameter type, so no casts are
    // needed. Argument order must still follow the constructor.
    return new com.stepstone.base.domain.interactor.ScheduleOnboardingNotCompletedNotificationUseCase(
        targetScope.getInstance(androidx.work.WorkManager.class),
        targetScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.OnBoardingNotCompletedNotification.class),
        targetScope.getInstance(executor.ThreadExecutor.class),
        targetScope.getInstance(executor.PostExecutionThread.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class));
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
