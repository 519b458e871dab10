/*
 * Creates SCUpdateRecentSearchInDatabaseUseCase from five collaborators in the requesting scope:
 * the executor pair and the Rx factory first, then the tracker manager and the recent-search
 * repository. The recent-search repository comes from the same binding as in the deep-link use
 * case's factory when both are requested from one scope.
 */
package com.stepstone.base.core.bottomnavigation.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUpdateRecentSearchInDatabaseUseCase__Factory implements Factory<com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase> {
  @Override
  public SCUpdateRecentSearchInDatabaseUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments are resolved left to right and must stay in the constructor's parameter order.
    return new SCUpdateRecentSearchInDatabaseUseCase(
        targetScope.getInstance(executor.ThreadExecutor.class),
        targetScope.getInstance(executor.PostExecutionThread.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class),
        targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class),
        targetScope.getInstance(app.repository.RecentSearchRepository.class));
  }

  /**
   * The caller's scope is used directly, so no parent scope is targeted.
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
  public boolean hasReleasableAnnotation() {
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
}
