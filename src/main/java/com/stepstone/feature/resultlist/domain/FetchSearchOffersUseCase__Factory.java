/*
 * Builds a FetchSearchOffersUseCase for a Toothpick scope by taking its six collaborators out of
 * that scope and passing them to the constructor. createInstance asks getTargetScope which scope
 * to resolve from, and that is the caller's own scope. The five flag methods all return false, so
 * the type carries no singleton, releasable or scope marking and nothing is kept between requests.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class FetchSearchOffersUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase> {

  @Override
  public com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor getSearchOffersInteractor = targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor.class);
    com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor composeSearchOffersInteractor = targetScope.getInstance(com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor.class);
    // alertsRepository holds the ThreadExecutor and alertsLocalStore holds the
    // PostExecutionThread. The constructor receives them third and fourth, after the two
    // interactors.
    ThreadExecutor alertsRepository = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStore = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    return new com.stepstone.feature.resultlist.domain.FetchSearchOffersUseCase(getSearchOffersInteractor, composeSearchOffersInteractor, alertsRepository, alertsLocalStore, rxFactory, trackerManager
    );
  }

  /**
   * The scope passed in is returned unchanged, so lookups use the bindings visible from the
   * requesting scope.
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
