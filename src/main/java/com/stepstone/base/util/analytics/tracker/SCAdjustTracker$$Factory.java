/*
 * Creates SCAdjustTracker for the Toothpick injector from a FeatureResolver and the
 * SCAdjustReporter, both obtained through the given scope. The factory reports no scope
 * annotation, so the tracker is unscoped even though the reporter it wraps is a singleton.
 */
package com.stepstone.base.util.analytics.tracker;

import background.FeatureResolver;
import com.stepstone.base.util.analytics.reporter.SCAdjustReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAdjustTracker$$Factory implements Factory<SCAdjustTracker> {
  @Override public SCAdjustTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureResolver featureResolver = (FeatureResolver) targetScope.c(FeatureResolver.class);
    SCAdjustReporter adjustReporter = (SCAdjustReporter) targetScope.c(SCAdjustReporter.class);
    return new SCAdjustTracker(featureResolver, adjustReporter);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
