/*
 * Builds a new UserEventEmitDeepLinkCidUseCase for each request. It resolves a post-execution
 * thread, an Rx factory, a thread executor, a FlowProvider and a tracker from the requesting
 * scope. Every flag is false, so nothing is cached.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventEmitDeepLinkCidUseCase__Factory implements Factory<UserEventEmitDeepLinkCidUseCase> {
  @Override
  public UserEventEmitDeepLinkCidUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Object parent0 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent1 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    Object parent2 = parentScope.getInstance(executor.ThreadExecutor.class);
    // The FlowProvider is looked up before the tracker but becomes the last constructor argument,
    // while the tracker fills the fourth slot.
    Object parent3 = parentScope.getInstance(app.repository.FlowProvider.class);
    Object parentTracker = parentScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    return new UserEventEmitDeepLinkCidUseCase((executor.PostExecutionThread) parent0, (com.stepstone.base.util.rx.SCRxFactory) parent1, (executor.ThreadExecutor) parent2, (com.stepstone.base.util.analytics.SCTrackerManager) parentTracker, (app.repository.FlowProvider) parent3);
  }
  
  /**
   * Returning the caller's scope lets each injection site supply its own FlowProvider binding.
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
