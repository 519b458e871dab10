/*
 * Creates UserEventEmitListingAppliedUseCase instances for Toothpick from four dependencies in the
 * requesting scope: two executors, an Rx factory and a UserEventRepository. Unlike most factories
 * here, it passes no SCTrackerManager. Every annotation flag is false.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class UserEventEmitListingAppliedUseCase__Factory implements Factory<UserEventEmitListingAppliedUseCase> {
  @Override
  public UserEventEmitListingAppliedUseCase createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Object parent0 = parentScope.getInstance(executor.PostExecutionThread.class);
    Object parent1 = parentScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    Object parent2 = parentScope.getInstance(executor.ThreadExecutor.class);
    // Lookup order equals argument order here, so no reordering happens at the constructor call.
    Object parent3 = parentScope.getInstance(repository.UserEventRepository.class);
    return new UserEventEmitListingAppliedUseCase((executor.PostExecutionThread) parent0, (com.stepstone.base.util.rx.SCRxFactory) parent1, (executor.ThreadExecutor) parent2, (repository.UserEventRepository) parent3);
  }
  
  /**
   * Resolution stays in the scope passed in, not the root.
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
