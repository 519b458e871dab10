package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a ScheduleJobAgentCreationNotificationUseCase for the scope passed in. Every flag below
 * returns false, so Toothpick keeps no instance and each request gets a new one.
 */
public final class ScheduleJobAgentCreationNotificationUseCase__Factory implements Factory<ScheduleJobAgentCreationNotificationUseCase> {
  @Override
  public ScheduleJobAgentCreationNotificationUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so all four dependencies must be reachable from
    // whichever scope asks for this use case.
    Scope parentScope = getTargetScope(scope);
    Object parent0 = parentScope.getInstance(notifications.NotificationScheduler.class);
    Object parent1 = parentScope.getInstance(executor.ThreadExecutor.class);
    Object parent2 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent3 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // Each cast must match the constructor parameter at the same position. Reordering only one
    // side breaks construction.
    return new ScheduleJobAgentCreationNotificationUseCase((notifications.NotificationScheduler) parent0, (executor.ThreadExecutor) parent1, (executor.PostExecutionThread) parent2, (com.stepstone.base.util.rx.SCRxFactory) parent3);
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
