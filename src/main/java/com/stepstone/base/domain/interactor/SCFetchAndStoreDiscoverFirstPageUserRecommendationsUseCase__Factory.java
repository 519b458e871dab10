/*
 * Creates SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase for the Toothpick injector.
 * It does this by resolving eleven dependencies from the scope and calling the constructor with
 * them. Those dependencies are the two executors, SCRxFactory, the non-fatal and ordinary
 * event-tracking repositories, preferences, user, remote and local recommendation repositories,
 * and applied jobs. Both annotation queries return false, and the target scope is the one passed
 * in.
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

public final class SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase__Factory implements Factory<SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase> {
  @SuppressWarnings("unchecked")
  @Override public SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase createInstance(Scope scope) {
    // Every later lookup goes through this scope, which is the caller's own scope because
    // getTargetScope returns its argument.
    Scope targetScope = (Scope) getTargetScope(scope);
    // The executors are named by their fully qualified executor package names; they and
    // SCRxFactory fill the first three constructor slots.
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
    // Eleven arguments are passed by position, so adding, removing or reordering a constructor
    // parameter means changing the lookups above to match, or the wrong dependency type will not
    // compile.
    return new SCFetchAndStoreDiscoverFirstPageUserRecommendationsUseCase(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11);
  }

  /**
   * No scope is picked here; the instance lives wherever the requesting scope is.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False here and in hasScopeAnnotation means the factory claims no singleton or scope binding
   * for this use case.
   */
  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
