/*
 * Builds SynchroniseUserProfileUseCase instances for Toothpick. createInstance resolves two
 * executors, an Rx factory, a UserProfileWorkService and a tracker from the requesting scope, then
 * calls the constructor. All flags are false, so each injection gets a new, unscoped instance.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SynchroniseUserProfileUseCase__Factory implements Factory<SynchroniseUserProfileUseCase> {
  @Override
  public SynchroniseUserProfileUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Object parent0 = parentScope.getInstance(executor.ThreadExecutor.class);
    Object parent1 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent2 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    // The work service is fetched before the tracker but passed after it, because the constructor
    // takes the work service as its last parameter.
    Object parent3 = parentScope.getInstance(workservice.UserProfileWorkService.class);
    Object parentTracker = parentScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    return new SynchroniseUserProfileUseCase((executor.ThreadExecutor) parent0, (executor.PostExecutionThread) parent1, (com.stepstone.base.util.rx.SCRxFactory) parent2, (com.stepstone.base.util.analytics.SCTrackerManager) parentTracker, (workservice.UserProfileWorkService) parent3);
  }
  
  /**
   * Returning the caller's scope means a work service bound only in a child scope is found when
   * injected there.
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
