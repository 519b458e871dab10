/*
 * Produces a GetRecentSearchFiltersUseCase from a RecentSearchRepository plus the ThreadExecutor,
 * PostExecutionThread, SCRxFactory and SCTrackerManager. Each is looked up in the scope handed to
 * createInstance and passed on in that order.
 */
package com.stepstone.feature.resultlist.domain;

import app.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetRecentSearchFiltersUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase> {

  @Override
  public com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so lookups go through the requesting scope. Any lookup
    // that throws ends createInstance before the constructor is reached.
    Scope targetScope = getTargetScope(scope);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    ThreadExecutor alertsRepository = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStore = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    return new com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase(recentSearchRepository, alertsRepository, alertsLocalStore, rxFactory, trackerManager
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No annotation flag is set, so Toothpick keeps no shared copy and builds a new use case on
   * every resolution.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
