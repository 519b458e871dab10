/*
 * Builds GetTopRecentSearchUseCase for Toothpick. It fetches five collaborators from the scope
 * passed in and hands them to the constructor: a thread executor, a post-execution thread,
 * SCRxFactory, SCTrackerManager and RecentSearchRepository. The flag methods all return false, so
 * nothing here marks the instance as scoped, singleton or releasable.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class GetTopRecentSearchUseCase__Factory implements Factory<GetTopRecentSearchUseCase> {
  @Override
  public GetTopRecentSearchUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Java evaluates the five lookups left to right, in constructor order, and the constructor
    // runs only after all of them have returned.
    return new com.stepstone.base.domain.interactor.GetTopRecentSearchUseCase(
        targetScope.getInstance(executor.ThreadExecutor.class),
        targetScope.getInstance(executor.PostExecutionThread.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class),
        targetScope.getInstance(app.repository.RecentSearchRepository.class));
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
