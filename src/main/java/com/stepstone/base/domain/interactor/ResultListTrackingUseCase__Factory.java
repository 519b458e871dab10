/*
 * Builds ResultListTrackingUseCase from two scope lookups, an EventDispatcher and
 * ScreenComponents, and passes them to the constructor in that order.
 */
package com.stepstone.base.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListTrackingUseCase__Factory implements Factory<ResultListTrackingUseCase> {
  @Override
  public ResultListTrackingUseCase createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope, so ScreenComponents resolves to whatever
    // binding is visible from the requesting scope.
    Scope targetScope = getTargetScope(scope);
    return new com.stepstone.base.domain.interactor.ResultListTrackingUseCase(
        targetScope.getInstance(app.tracking6.EventDispatcher.class),
        targetScope.getInstance(app.screen.ScreenComponents.class));
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * No flag is set, so this factory asks Toothpick for no caching or release handling.
   */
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
