/*
 * Creates SCFacebookTracker for the Toothpick injector from the SCFacebookReporter obtained
 * through the given scope, which is used unchanged. The tracker reports no scope annotation.
 */
package com.stepstone.base.util.analytics.tracker;

import com.stepstone.base.core.tracking.reporter.SCFacebookReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFacebookTracker$$Factory implements Factory<SCFacebookTracker> {
  @Override public SCFacebookTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFacebookReporter facebookReporter = (SCFacebookReporter) targetScope.c(SCFacebookReporter.class);
    return new SCFacebookTracker(facebookReporter);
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
