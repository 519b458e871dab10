/*
 * Creates SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase for the Toothpick injector,
 * using the same eleven dependencies as the first-page factory. Each one is resolved from the
 * scope by class in the constructor's order: the two executors, SCRxFactory, the non-fatal
 * event-tracking, preferences, user, remote recommendations, local recommendations,
 * event-tracking, single-recommendation and applied-jobs repositories. Both annotation queries
 * return false, and the target scope is the caller's.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.util.rx.SCRxFactory;
import app.repository.AppliedJobsRepository;
import app.repository.EventTrackingRepository;
import com.stepstone.base.core.repository.NonFatalEventTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.core.repository.RecommendationLocalRepository;
import com.stepstone.base.core.repository.RecommendationsLocalRepository;
import com.stepstone.base.core.repository.RemoteRecommendationsRepository;
import app.repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase__Factory implements Factory<SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase> {
  @SuppressWarnings("unchecked")
  @Override public SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase createInstance(Scope scope) {
    // Lookups use the scope returned by getTargetScope, which is the scope passed in.
    Scope targetScope = (Scope) getTargetScope(scope);
    // The first three arguments are the thread executor, the post-execution thread and
    // SCRxFactory, which every use case here passes to its base class.
    executor.ThreadExecutor param1 = targetScope.getInstance(executor.ThreadExecutor.class);
    executor.PostExecutionThread param2 = targetScope.getInstance(executor.PostExecutionThread.class);
    SCRxFactory param3 = targetScope.getInstance(SCRxFactory.class);
    NonFatalEventTrackingRepository param4 = targetScope.getInstance(NonFatalEventTrackingRepository.class);
    PreferencesRepository param5 = targetScope.getInstance(PreferencesRepository.class);
    UserRepository param6 = targetScope.getInstance(UserRepository.class);
    RemoteRecommendationsRepository param7 = targetScope.getInstance(RemoteRecommendationsRepository.class);
    RecommendationsLocalRepository param8 = targetScope.getInstance(RecommendationsLocalRepository.class);
    EventTrackingRepository param9 = targetScope.getInstance(EventTrackingRepository.class);
    RecommendationLocalRepository param10 = targetScope.getInstance(RecommendationLocalRepository.class);
    AppliedJobsRepository param11 = targetScope.getInstance(AppliedJobsRepository.class);
    // The arguments are positional, so the order of the getInstance calls above must follow the
    // constructor's parameter list exactly.
    return new SCFetchAndStoreDiscoverNextPageUserRecommendationsUseCase(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11);
  }

  /**
   * The scope is returned unchanged, so no annotated or parent scope is selected.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Both flags are false, so the factory declares no singleton or scope binding.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
