/*
 * Instantiates a SearchResultTrackingUseCase by resolving an EventDispatcher, ScreenComponents, an
 * SCRecentSearchAlertFilterMapper and a GetSearchSourceUseCase from the target scope, inline as
 * constructor arguments. It takes no executor or Rx factory.
 */
package com.stepstone.feature.resultlist.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchResultTrackingUseCase__Factory implements Factory<com.stepstone.feature.resultlist.domain.SearchResultTrackingUseCase> {

  @Override
  public SearchResultTrackingUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Java evaluates the four lookups left to right, so a failure in any of them skips the later
    // ones and the constructor never runs.
    return new SearchResultTrackingUseCase(
        targetScope.getInstance(app.tracking6.EventDispatcher.class),
        targetScope.getInstance(app.screen.ScreenComponents.class),
        targetScope.getInstance(com.stepstone.base.data.mapper.SCRecentSearchAlertFilterMapper.class),
        targetScope.getInstance(com.stepstone.base.domain.searchtracking.GetSearchSourceUseCase.class));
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
