/*
 * Creates ScheduleJobSkillsNotificationUseCase instances for Toothpick, resolving five
 * dependencies from the requesting scope and passing them to the constructor. Every flag method
 * returns false, so each injection gets a new, uncached instance tied to no particular scope.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ScheduleJobSkillsNotificationUseCase__Factory implements Factory<ScheduleJobSkillsNotificationUseCase> {
  @Override
  public ScheduleJobSkillsNotificationUseCase createInstance(Scope scope) {
    // All lookups below use this scope, which is the one passed in and not its root.
    Scope parentScope = getTargetScope(scope);
    // Each dependency is held as Object and cast at the call. A cast that does not match the
    // constructor's parameter type will not compile.
    Object parent0 = parentScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler.class);
    // The lookup key is exactly the nested JobSkills class, because Toothpick matches on the
    // requested class.
    Object parentType = parentScope.getInstance(com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.JobSkills.class);
    Object parent1 = parentScope.getInstance(executor.ThreadExecutor.class);
    Object parent2 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent3 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    return new ScheduleJobSkillsNotificationUseCase((com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationScheduler) parent0, (com.stepstone.base.util.scheduler.tipsandfeedback.TipsAndFeedbackNotificationType.JobSkills) parentType, (executor.ThreadExecutor) parent1, (executor.PostExecutionThread) parent2, (com.stepstone.base.util.rx.SCRxFactory) parent3);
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
