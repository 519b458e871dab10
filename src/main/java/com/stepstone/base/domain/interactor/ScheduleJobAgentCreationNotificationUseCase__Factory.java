/*
 * Builds a new ScheduleJobAgentCreationNotificationUseCase each time Toothpick asks for one. Its
 * six constructor arguments come from the scope that made the request, starting with a WorkManager
 * rather than a notification scheduler. Every annotation flag returns false, so the container
 * keeps no cached copy.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ScheduleJobAgentCreationNotificationUseCase__Factory implements Factory<ScheduleJobAgentCreationNotificationUseCase> {
  @Override
  public ScheduleJobAgentCreationNotificationUseCase createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope unchanged, so each argument resolves from that
    // scope and its ancestors.
    Scope targetScope = getTargetScope(scope);
    // Arguments are matched by position. A new constructor parameter needs a lookup added in the
    // same slot.
    return new com.stepstone.base.domain.interactor.ScheduleJobAgentCreationNotificationUseCase(
        targetScope.getInstance(androidx.work.WorkManager.class),
        targetScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.JobAgentCreationNotification.class),
        targetScope.getInstance(executor.ThreadExecutor.class),
        targetScope.getInstance(executor.PostExecutionThread.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class));
  }
  
  /**
   * Returning the given scope rather than its root keeps this use case unpinned.
   */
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
