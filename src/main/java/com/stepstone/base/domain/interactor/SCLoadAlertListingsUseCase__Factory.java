/*
 * Toothpick factory that builds SCLoadAlertListingsUseCase by taking each of its seven
 * dependencies from the given scope and passing them positionally, so the order here must match
 * the constructor's parameters. Both annotation checks return false and the target scope is the
 * one passed in. Every createInstance call therefore constructs a new use case, with its own empty
 * seen-id set.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.ListingLocalRepository;
import com.stepstone.base.core.repository.ListingRemoteRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCItemsSectionHandler;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoadAlertListingsUseCase__Factory implements Factory<SCLoadAlertListingsUseCase> {
  @Override public SCLoadAlertListingsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadExecutor threadExecutor = targetScope.getInstance(ThreadExecutor.class);
    PostExecutionThread postExecutionThread = targetScope.getInstance(PostExecutionThread.class);
    SCRxFactory rxFactory = targetScope.getInstance(SCRxFactory.class);
    ListingRemoteRepository listingsFromApiRepository = targetScope.getInstance(ListingRemoteRepository.class);
    ListingLocalRepository listingLocalRepository = targetScope.getInstance(ListingLocalRepository.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCItemsSectionHandler itemsSectionHandler = targetScope.getInstance(SCItemsSectionHandler.class);
    return new SCLoadAlertListingsUseCase(threadExecutor, postExecutionThread, rxFactory, listingsFromApiRepository, listingLocalRepository, preferencesRepository, itemsSectionHandler);
  }

  @Override public boolean hasScopeAnnotation() {
    // False tells Toothpick this class carries no scope annotation.
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
