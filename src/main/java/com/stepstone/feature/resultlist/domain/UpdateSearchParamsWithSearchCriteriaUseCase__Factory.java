/*
 * Creates an UpdateSearchParamsWithSearchCriteriaUseCase with eight constructor arguments. The
 * first four are a CriteriaRepository, a SearchParamsRepository, a RecentSearchRepository and an
 * SCCriterionMapper, and the last four are the ThreadExecutor, PostExecutionThread, SCRxFactory
 * and SCTrackerManager. Each is fetched from the target scope in that order and handed on in the
 * same order, and the flag methods declare no caching annotations.
 */
package com.stepstone.feature.resultlist.domain;

import app.repository.CriteriaRepository;
import app.repository.SearchParamsRepository;
import app.repository.RecentSearchRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class UpdateSearchParamsWithSearchCriteriaUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase> {

  @Override
  public com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The CriteriaRepository is held in searchCriteriaRepository. It and the other two
    // repositories fill the first three constructor slots, with the mapper fourth.
    CriteriaRepository searchCriteriaRepository = targetScope.getInstance(CriteriaRepository.class);
    SearchParamsRepository searchParamsRepository = targetScope.getInstance(SearchParamsRepository.class);
    RecentSearchRepository recentSearchRepository = targetScope.getInstance(RecentSearchRepository.class);
    com.stepstone.base.data.mapper.SCCriterionMapper criterionMapper = targetScope.getInstance(com.stepstone.base.data.mapper.SCCriterionMapper.class);
    ThreadExecutor alertsRepository = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStore = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    // Any exception from a lookup above leaves createInstance before this line, so a partly built
    // use case is never returned.
    return new com.stepstone.feature.resultlist.domain.UpdateSearchParamsWithSearchCriteriaUseCase(searchCriteriaRepository, searchParamsRepository, recentSearchRepository, criterionMapper, alertsRepository, alertsLocalStore, rxFactory, trackerManager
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
