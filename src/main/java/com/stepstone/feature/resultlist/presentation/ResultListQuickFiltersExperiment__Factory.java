/*
 * Produces a new ResultListQuickFiltersExperiment on each Toothpick request, passing it a
 * FeatureResolver and a FlagsProvider from the requesting scope.
 */
package com.stepstone.feature.resultlist.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class ResultListQuickFiltersExperiment__Factory implements Factory<ResultListQuickFiltersExperiment> {
  @Override
  public ResultListQuickFiltersExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Nothing here is cached: the target scope is the caller's and every scope and singleton flag
    // is false, so two injections yield two separate experiment objects.
    return new ResultListQuickFiltersExperiment(
        targetScope.getInstance(background.FeatureResolver.class),
        targetScope.getInstance(app.repository.FlagsProvider.class));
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
  public boolean hasScopeAnnotation() {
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
}
