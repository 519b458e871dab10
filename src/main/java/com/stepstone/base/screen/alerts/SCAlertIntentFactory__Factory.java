/*
 * Toothpick factory: it resolves FeatureResolver and Application from the scope it is given and
 * constructs a new SCAlertIntentFactory on each createInstance call. It declares no scope or
 * singleton annotation.
 */
package com.stepstone.base.screen.alerts;

import android.app.Application;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertIntentFactory__Factory implements Factory<SCAlertIntentFactory> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public SCAlertIntentFactory createInstance(Scope scope) {
    scope = getTargetScope(scope);
    FeatureResolver featureResolver = scope.getInstance(FeatureResolver.class);
    Application application = scope.getInstance(Application.class);
    return new SCAlertIntentFactory(featureResolver, application);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
