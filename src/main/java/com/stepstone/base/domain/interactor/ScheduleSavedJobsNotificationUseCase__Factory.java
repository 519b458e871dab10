/*
 * Creates a ScheduleSavedJobsNotificationUseCase for Toothpick from six dependencies found in the
 * requesting scope. Its notification type is the nested SavedJobs.SingleSavedJob class. All
 * annotation flags are false, so each injection receives its own instance.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ScheduleSavedJobsNotificationUseCase__Factory implements Factory<ScheduleSavedJobsNotificationUseCase> {
  @Override
  public ScheduleSavedJobsNotificationUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Object parent0 = parentScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler.class);
    // The lookup key is exactly SingleSavedJob.class, since Toothpick matches bindings on the
    // class requested and not on an enclosing type.
    Object parentType = parentScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.SavedJobs.SingleSavedJob.class);
    Object parent1 = parentScope.getInstance(executor.ThreadExecutor.class);
    Object parent2 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent3 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    Object parentTracker = parentScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // Arguments go in lookup order: scheduler, notification type, thread executor, post-execution
    // thread, Rx factory, tracker.
    return new ScheduleSavedJobsNotificationUseCase((com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler) parent0, (com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.SavedJobs.SingleSavedJob) parentType, (executor.ThreadExecutor) parent1, (executor.PostExecutionThread) parent2, (com.stepstone.base.util.rx.SCRxFactory) parent3, (com.stepstone.base.util.analytics.SCTrackerManager) parentTracker);
  }
  
  /**
   * Keeping the requesting scope lets a child scope's bindings for these six types take effect.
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
