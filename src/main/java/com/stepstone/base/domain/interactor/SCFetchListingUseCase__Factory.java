/*
 * Builds SCFetchListingUseCase for the Toothpick injector. It resolves seven dependencies from the
 * scope by class: the two executors, SCRxFactory, the remote listing repository, preferences, the
 * listing mapper and the authentication failure interceptor. It constructs the use case with them
 * and reports no scope or singleton-in-scope annotation.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.core.repository.ListingRemoteRepository;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchListingUseCase__Factory implements Factory<SCFetchListingUseCase> {
  @SuppressWarnings("unchecked")
  @Override public SCFetchListingUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so each lookup below runs in the caller's scope.
    Scope targetScope = (Scope) getTargetScope(scope);
    executor.ThreadExecutor param1 = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread param2 = targetScope.getInstance(executor.PostExecutionThread.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    ListingRemoteRepository param4 = targetScope.getInstance(ListingRemoteRepository.class);
    PreferencesRepository param5 = targetScope.getInstance(PreferencesRepository.class);
    SCListingMapper param6 = targetScope.getInstance(SCListingMapper.class);
    SCAuthenticationFailureInterceptor param7 = targetScope.getInstance(SCAuthenticationFailureInterceptor.class);
    // The seven arguments are positional and must follow the constructor's order, with the
    // interceptor last.
    return new SCFetchListingUseCase(param1, param2, param3, param4, param5, param6, param7);
  }

  /**
   * Returns the caller's scope unchanged, so no other scope is picked for the instance.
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
