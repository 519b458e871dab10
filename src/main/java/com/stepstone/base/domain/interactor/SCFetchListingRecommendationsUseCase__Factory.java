/*
 * Creates SCFetchListingRecommendationsUseCase from six lookups in the given scope:
 * ThreadExecutor, PostExecutionThread, SCRxFactory, ListingRecommendationsRepository,
 * AuthenticationFailureSourceAppenderSingle and SCAuthenticationFailureInterceptor. Every
 * annotation query returns false, so the factory gives the use case no scope and asks for no
 * caching.
 */
package com.stepstone.base.domain.interactor;

import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle;
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor;
import com.stepstone.base.util.rx.SCRxFactory;

import gk.ListingRecommendationsRepository;

import toothpick.Factory;
import toothpick.Scope;

import executor.PostExecutionThread;
import executor.ThreadExecutor;

public final class SCFetchListingRecommendationsUseCase__Factory implements Factory<SCFetchListingRecommendationsUseCase> {
  @Override
  public SCFetchListingRecommendationsUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // These are the fetch-and-store dependencies without the remote source, deep-link, job-id and
    // feature resolver. The six shared ones keep the same relative order, with the
    // authentication-failure pair last.
    SCFetchListingRecommendationsUseCase useCase = new SCFetchListingRecommendationsUseCase(targetScope.getInstance(ThreadExecutor.class), targetScope.getInstance(PostExecutionThread.class), targetScope.getInstance(SCRxFactory.class), targetScope.getInstance(ListingRecommendationsRepository.class), targetScope.getInstance(AuthenticationFailureSourceAppenderSingle.class), targetScope.getInstance(SCAuthenticationFailureInterceptor.class));
    return useCase;
  }
  /**
   * Returning the argument keeps construction in the requesting scope.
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
