/*
 * Builds a new UserEventEmitListingSavedUseCase per request from the same five dependency types as
 * the deep link factory: post-execution thread, Rx factory, thread executor, FlowProvider and
 * tracker, all resolved in the requesting scope. All annotation flags are false, so no instance is
 * shared.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventEmitListingSavedUseCase__Factory implements Factory<UserEventEmitListingSavedUseCase> {
  @Override
  public UserEventEmitListingSavedUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Object parent0 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent1 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    Object parent2 = parentScope.getInstance(executor.ThreadExecutor.class);
    // The FlowProvider is looked up fourth but passed fifth, and the tracker, fetched last, is
    // passed fourth. Argument position alone decides which parameter receives each value.
    Object parent3 = parentScope.getInstance(app.repository.FlowProvider.class);
    Object parentTracker = parentScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // The five arguments follow the constructor order: local store, Rx factory, executor, tracker,
    // event repository.
    return new UserEventEmitListingSavedUseCase((executor.PostExecutionThread) parent0, (com.stepstone.base.util.rx.SCRxFactory) parent1, (executor.ThreadExecutor) parent2, (com.stepstone.base.util.analytics.SCTrackerManager) parentTracker, (app.repository.FlowProvider) parent3);
  }
  
  /**
   * The given scope is returned unchanged, so child-scope bindings are honoured.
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
