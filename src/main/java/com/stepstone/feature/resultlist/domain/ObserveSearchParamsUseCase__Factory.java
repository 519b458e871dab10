/*
 * Builds an ObserveSearchParamsUseCase around a SearchParamsRepository, together with the
 * ThreadExecutor, PostExecutionThread, SCRxFactory and SCTrackerManager resolved from the
 * requesting scope. Each call to createInstance performs all five lookups again and returns a
 * separate object, since none of the annotation flags is true.
 */
package com.stepstone.feature.resultlist.domain;

import app.repository.SearchParamsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class ObserveSearchParamsUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase> {

  @Override
  public com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved first and passed first. The four executor and tracking
    // collaborators follow in the same order as their lookups.
    SearchParamsRepository searchParamsRepository = targetScope.getInstance(SearchParamsRepository.class);
    ThreadExecutor alertsRepository = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStore = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    return new com.stepstone.feature.resultlist.domain.ObserveSearchParamsUseCase(searchParamsRepository, alertsRepository, alertsLocalStore, rxFactory, trackerManager
    );
  }

  /**
   * createInstance uses this as its only source of bindings.
   */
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
