/*
 * Builds SCFetchCachedListingUseCase for the Toothpick injector. It resolves the two executors,
 * SCRxFactory, PreferencesRepository and ListingLocalRepository from the scope and passes them to
 * the constructor. It answers every annotation query with false.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;
import app.repository.ListingLocalRepository;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchCachedListingUseCase__Factory implements Factory<SCFetchCachedListingUseCase> {
  @SuppressWarnings("unchecked")
  @Override public SCFetchCachedListingUseCase createInstance(Scope scope) {
    // The scope returned by getTargetScope is the one passed in, so all five lookups use the
    // caller's scope.
    Scope targetScope = (Scope) getTargetScope(scope);
    executor.ThreadExecutor param1 = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread param2 = targetScope.getInstance(executor.PostExecutionThread.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    PreferencesRepository param4 = targetScope.getInstance(PreferencesRepository.class);
    ListingLocalRepository param5 = targetScope.getInstance(ListingLocalRepository.class);
    // The five arguments follow the constructor's order: base-class dependencies first, then
    // preferences, then the local listing repository.
    return new SCFetchCachedListingUseCase(param1, param2, param3, param4, param5);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This factory answers separate singleton, provides-singleton, releasable, provides-releasable
   * and scope queries, and each one returns false.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
