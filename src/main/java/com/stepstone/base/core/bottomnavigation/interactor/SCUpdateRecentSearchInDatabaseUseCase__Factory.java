package com.stepstone.base.core.bottomnavigation.interactor;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Unscoped: each request creates a new SCUpdateRecentSearchInDatabaseUseCase.
 */
public final class SCUpdateRecentSearchInDatabaseUseCase__Factory implements Factory<com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase> {
  @Override
  public SCUpdateRecentSearchInDatabaseUseCase createInstance(Scope scope) {
    // Dependencies resolve from the caller's scope, not from an activity or application ancestor.
    Scope scope_local = getTargetScope(scope);
    executor.ThreadExecutor alertsRepository = scope_local.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread alertsLocalStore = scope_local.getInstance(executor.PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory sCRxFactory = scope_local.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    app.repository.RecentSearchRepository recentSearchRepository = scope_local.getInstance(repository.RecentSearchRepository.class);
    // The arguments follow the constructor order: alerts repository, alerts local store, Rx
    // factory, then recent-search repository.
    com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase sCUpdateRecentSearchInDatabaseUseCase = new com.stepstone.base.core.bottomnavigation.interactor.SCUpdateRecentSearchInDatabaseUseCase(alertsRepository, alertsLocalStore, sCRxFactory, recentSearchRepository);
    return sCUpdateRecentSearchInDatabaseUseCase;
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
