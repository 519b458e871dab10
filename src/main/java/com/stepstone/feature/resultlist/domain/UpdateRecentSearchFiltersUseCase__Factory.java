/*
 * Builds an UpdateRecentSearchFiltersUseCase from a RecentSearchRepository, a
 * SearchParamsRepository and an SCDateProvider, followed by the ThreadExecutor,
 * PostExecutionThread, SCRxFactory and SCTrackerManager. createInstance reads all seven from the
 * scope that getTargetScope hands back, which is the caller's own. It passes them positionally in
 * lookup order.
 */
package com.stepstone.feature.resultlist.domain;

import app.repository.SearchParamsRepository;
import app.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class UpdateRecentSearchFiltersUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase> {

  @Override
  public com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    SearchParamsRepository searchParamsRepository = targetScope.getInstance(SearchParamsRepository.class);
    // The date provider comes from the scope rather than being created here, so whichever
    // SCDateProvider is bound there is the one the use case receives.
    com.stepstone.base.core.common.os.SCDateProvider dateProvider = targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    ThreadExecutor alertsRepository = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStore = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    return new com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase(recentSearchRepository, searchParamsRepository, dateProvider, alertsRepository, alertsLocalStore, rxFactory, trackerManager
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Nothing is marked singleton, releasable or scoped, so each injection gets its own use case.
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
