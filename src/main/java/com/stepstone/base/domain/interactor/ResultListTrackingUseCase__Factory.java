package com.stepstone.base.domain.interactor;

import app.repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

import wh.AlertCreationConfig;

/**
 * Creates a new ResultListTrackingUseCase per request. No singleton or scope binding is kept.
 */
public final class ResultListTrackingUseCase__Factory implements Factory<ResultListTrackingUseCase> {
  @Override
  public ResultListTrackingUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both configuration dependencies are resolved from the target scope in constructor order.
    ResultListTrackingUseCase useCase = new ResultListTrackingUseCase(targetScope.getInstance(ConfigRepository.class), targetScope.getInstance(AlertCreationConfig.class));
    return useCase;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the scope passed in.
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
