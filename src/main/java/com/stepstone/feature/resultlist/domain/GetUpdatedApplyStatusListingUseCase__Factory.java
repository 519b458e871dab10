/*
 * Assembles a GetUpdatedApplyStatusListingUseCase from three repositories, an
 * ApplyStatusRepository, a ListingLocalRepository and a PreferencesRepository, followed by the
 * ThreadExecutor, PostExecutionThread, SCRxFactory and SCTrackerManager. createInstance fetches
 * each from the target scope and calls the constructor with them in that fixed order. The flag
 * methods report no singleton, releasable or scope annotation.
 */
package com.stepstone.feature.resultlist.domain;

import app.repository.ListingLocalRepository;
import app.repository.ApplyStatusRepository;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class GetUpdatedApplyStatusListingUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase> {

  @Override
  public com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase createInstance(Scope scope) {
    // All seven are resolved from one scope. A missing binding aborts creation before any object is
    // constructed.
    Scope targetScope = getTargetScope(scope);
    ApplyStatusRepository applicationRepository = targetScope.getInstance(ApplyStatusRepository.class);
    // The ListingLocalRepository is stored in alertListingsRepository and the
    // ApplyStatusRepository in applicationRepository. The constructor gets applicationRepository
    // first and alertListingsRepository second.
    ListingLocalRepository alertListingsRepository = targetScope.getInstance(ListingLocalRepository.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    ThreadExecutor alertsRepository = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread alertsLocalStore = targetScope.getInstance(PostExecutionThread.class);
    com.stepstone.base.util.rx.SCRxFactory rxFactory = targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    return new com.stepstone.feature.resultlist.domain.GetUpdatedApplyStatusListingUseCase(applicationRepository, alertListingsRepository, preferencesRepository, alertsRepository, alertsLocalStore, rxFactory, trackerManager
    );
  }

  /**
   * The scope that requested the instance is also the one searched, so a binding in a child scope
   * is found before the same type in its parent.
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
