/*
 * Supplies Toothpick with new ScheduleLoginNotificationUseCase objects. createInstance fetches a
 * notification scheduler, the Login notification type, two executors, an Rx factory and a tracker
 * manager, then passes them to the constructor in that order. All five annotation flags return
 * false, so no instance is cached or tied to a scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ScheduleLoginNotificationUseCase__Factory implements Factory<ScheduleLoginNotificationUseCase> {
  @Override
  public ScheduleLoginNotificationUseCase createInstance(Scope scope) {
    // Lookups happen in the requesting scope, so the six dependencies must be reachable from
    // wherever this use case is injected.
    Scope parentScope = getTargetScope(scope);
    Object parent0 = parentScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler.class);
    // Apart from this nested Login type and the added tracker, the lookups match those in the job
    // skills factory.
    Object parentType = parentScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.Login.class);
    Object parent1 = parentScope.getInstance(executor.ThreadExecutor.class);
    Object parent2 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent3 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    Object parentTracker = parentScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // Lookup order matches argument order here, so each parentN fills the parameter in the same
    // position.
    return new ScheduleLoginNotificationUseCase((com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler) parent0, (com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.Login) parentType, (executor.ThreadExecutor) parent1, (executor.PostExecutionThread) parent2, (com.stepstone.base.util.rx.SCRxFactory) parent3, (com.stepstone.base.util.analytics.SCTrackerManager) parentTracker);
  }
  
  /**
   * Returning the given scope means no scope annotation applies. UnsaveOfferUseCase__Factory, by
   * contrast, returns the root.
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
