/*
 * Toothpick factory that builds SCListingDateLabelProvider in the root scope. It fetches the
 * Application, the listing date calculator, the feature resolver and the user provider from that
 * scope and passes them to the constructor.
 */
package com.stepstone.base.util;

import android.app.Application;

import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingDateLabelProvider__Factory implements Factory<SCListingDateLabelProvider> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public SCListingDateLabelProvider createInstance(Scope scope) {
    // All four dependencies must be bound in the root scope, since they are looked up there rather
    // than in the requesting scope.
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCListingDateCalculator scListingDateCalculator = targetScope.getInstance(SCListingDateCalculator.class);
    FeatureResolver featureResolver = targetScope.getInstance(FeatureResolver.class);
    SCUserProvider scUserProvider = targetScope.getInstance(SCUserProvider.class);
    return new SCListingDateLabelProvider(application, scListingDateCalculator, featureResolver, scUserProvider);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
