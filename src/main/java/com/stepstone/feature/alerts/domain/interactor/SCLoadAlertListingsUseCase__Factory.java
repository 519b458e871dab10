/*
 * Builds an SCLoadAlertListingsUseCase for Toothpick, combining the executor, post-execution
 * thread, Rx factory and tracker with three data sources: listings from the API, a local listing
 * repository and preferences. Everything is resolved from the requesting scope, and with every
 * annotation flag false the use case is created anew on each request.
 */
package com.stepstone.feature.alerts.domain.interactor;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.rx.SCRxFactory;

import app.repository.ListingLocalRepository;
import app.repository.ListingsFromApiRepository;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCLoadAlertListingsUseCase__Factory implements Factory<SCLoadAlertListingsUseCase> {
  @Override @SuppressWarnings("unchecked")
  public SCLoadAlertListingsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor param1 = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread param2 = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    SCTrackerManager param4 = targetScope.getInstance(SCTrackerManager.class);
    // The three repositories follow the four shared services, in the same order the constructor
    // declares its parameters.
    ListingsFromApiRepository param5 = targetScope.getInstance(ListingsFromApiRepository.class);
    ListingLocalRepository param6 = targetScope.getInstance(ListingLocalRepository.class);
    PreferencesRepository param7 = targetScope.getInstance(PreferencesRepository.class);
    return new SCLoadAlertListingsUseCase(param1, param2, param3, param4, param5, param6, param7);
  }

  /**
   * Because the given scope is returned, a binding overridden in a child scope is the one this use
   * case receives.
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
  public boolean hasScopeAnnotation() {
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
}
