/*
 * Builds SCFetchAndPersistListingUseCase for the Toothpick injector. It resolves each of the seven
 * constructor dependencies from the scope by class and passes them in the constructor's order. It
 * reports neither a scope annotation nor a singleton-in-scope annotation.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.util.rx.SCRxFactory;
import app.repository.ListingLocalRepository;
import com.stepstone.base.core.repository.ListingRemoteRepository;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchAndPersistListingUseCase__Factory implements Factory<SCFetchAndPersistListingUseCase> {
  @SuppressWarnings("unchecked")
  @Override public SCFetchAndPersistListingUseCase createInstance(Scope scope) {
    // getTargetScope hands back the scope it receives, so every dependency is looked up in the
    // caller's scope.
    Scope targetScope = (Scope) getTargetScope(scope);
    executor.ThreadExecutor param1 = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread param2 = targetScope.getInstance(executor.PostExecutionThread.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    ListingRemoteRepository param4 = targetScope.getInstance(ListingRemoteRepository.class);
    PreferencesRepository param5 = targetScope.getInstance(PreferencesRepository.class);
    ListingLocalRepository param6 = targetScope.getInstance(ListingLocalRepository.class);
    SCListingMapper param7 = targetScope.getInstance(SCListingMapper.class);
    // The arguments are positional, so the lookups must stay in the constructor's order: executors
    // and SCRxFactory first, then the remote, preferences and local repositories, then the mapper.
    return new SCFetchAndPersistListingUseCase(param1, param2, param3, param4, param5, param6, param7);
  }

  /**
   * Returning the given scope unchanged means no parent or annotated scope is chosen for the
   * instance.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
