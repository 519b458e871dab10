/*
 * Creates the tracking-parameters helper for the injector through its no-argument constructor. It
 * reports a scope annotation and targets the root scope, so the instance belongs to the
 * application-wide scope rather than to the caller's scope.
 */
package com.stepstone.base.util.analytics.command.event.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFiltersTrackingParametersHelper$$Factory implements Factory<SCFiltersTrackingParametersHelper> {
  @Override
  public SCFiltersTrackingParametersHelper createInstance(Scope scope) {
    SCFiltersTrackingParametersHelper intance = new SCFiltersTrackingParametersHelper();
    return intance;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
