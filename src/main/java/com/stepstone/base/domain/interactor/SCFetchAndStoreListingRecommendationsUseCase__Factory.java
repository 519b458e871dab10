/*
 * Builds SCFetchAndStoreListingRecommendationsUseCase from ten dependencies resolved in the scope
 * passed to createInstance. Besides the two executor types and SCRxFactory, it takes
 * ListingRecommendationsRepository, RecommendationsRemoteSource, DeepLinkRepository,
 * JobIdsRepository, FeatureResolver, AuthenticationFailureSourceAppenderSingle and
 * SCAuthenticationFailureInterceptor. getTargetScope keeps the caller's scope and no annotation
 * flag is set, so the factory asks for no scoping or caching.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import gk.DeepLinkRepository;
import gk.JobIdsRepository;
import gk.ListingRecommendationsRepository;
import gk.RecommendationsRemoteSource;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCFetchAndStoreListingRecommendationsUseCase__Factory implements Factory<SCFetchAndStoreListingRecommendationsUseCase> {
  @Override
  public SCFetchAndStoreListingRecommendationsUseCase createInstance(
      Scope scope) {
    // Every lookup below resolves against this one scope, and the constructor runs only once all
    // ten have returned.
    Scope targetScope = getTargetScope(scope);
    // The ten arguments follow the constructor's order exactly. The last two are the same
    // authentication-failure pair the plain fetch use case receives, and no SCTrackerManager is
    // passed.
    SCFetchAndStoreListingRecommendationsUseCase useCase = new SCFetchAndStoreListingRecommendationsUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(ListingRecommendationsRepository.class), targetScope.getInstance(RecommendationsRemoteSource.class), targetScope.getInstance(DeepLinkRepository.class), targetScope.getInstance(JobIdsRepository.class), targetScope.getInstance(FeatureResolver.class), targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class), targetScope.getInstance(SCAuthenticationFailureInterceptor.class));
    return useCase;
  }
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
