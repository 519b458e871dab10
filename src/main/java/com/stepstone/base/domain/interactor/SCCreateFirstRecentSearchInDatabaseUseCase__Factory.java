/*
 * Creates SCCreateFirstRecentSearchInDatabaseUseCase by resolving ThreadExecutor,
 * PostExecutionThread, SCRxFactory, SCTrackerManager and RecentSearchRepository from the given
 * scope. It needs the same five types, in the same order, as GetTopRecentSearchUseCase. Like that
 * factory, it declares no scope, singleton or releasable annotation.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCCreateFirstRecentSearchInDatabaseUseCase__Factory implements Factory<SCCreateFirstRecentSearchInDatabaseUseCase> {
  @Override
  public SCCreateFirstRecentSearchInDatabaseUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Every lookup goes through targetScope, which is the caller's scope, so changing
    // getTargetScope would move all five lookups at once.
    SCCreateFirstRecentSearchInDatabaseUseCase useCase = new SCCreateFirstRecentSearchInDatabaseUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(SCTrackerManager.class), targetScope.getInstance(RecentSearchRepository.class));
    return useCase;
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
