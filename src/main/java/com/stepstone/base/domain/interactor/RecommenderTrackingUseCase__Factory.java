/*
 * Builds RecommenderTrackingUseCase from ConfigRepository and CoroutineDispatchers, both looked up
 * in the scope passed to createInstance. Unlike the Rx-based factories beside it, it needs no
 * executor, no SCRxFactory and no tracker.
 */
package com.stepstone.base.domain.interactor;

import app.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

import app.coroutines.CoroutineDispatchers;

public final class RecommenderTrackingUseCase__Factory implements Factory<RecommenderTrackingUseCase> {
  @Override
  public RecommenderTrackingUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ConfigRepository is fetched before CoroutineDispatchers, and this order must match the
    // constructor's two parameters.
    RecommenderTrackingUseCase useCase = new RecommenderTrackingUseCase(targetScope.getInstance(ConfigRepository.class), targetScope.getInstance(CoroutineDispatchers.class));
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
