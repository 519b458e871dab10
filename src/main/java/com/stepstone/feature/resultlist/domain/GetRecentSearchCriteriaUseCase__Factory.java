/*
 * Constructs a GetRecentSearchCriteriaUseCase from five dependencies resolved in the caller's
 * scope: a RecentSearchRepository, the ThreadExecutor, the PostExecutionThread, the SCRxFactory
 * and the SCTrackerManager. createInstance resolves them in the order the constructor takes them.
 * The remaining methods only report the scope to resolve in and that no annotation applies.
 */
package com.stepstone.feature.resultlist.domain;

import app.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetRecentSearchCriteriaUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase> {

  @Override
  public com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    // alertsRepository holds the ThreadExecutor and alertsLocalStore holds the
    // PostExecutionThread. They are passed second and third, right after the repository.
    ThreadExecutor alertsRepository = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStore = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    return new com.stepstone.feature.resultlist.domain.GetRecentSearchCriteriaUseCase(recentSearchRepository, alertsRepository, alertsLocalStore, rxFactory, trackerManager
    );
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
