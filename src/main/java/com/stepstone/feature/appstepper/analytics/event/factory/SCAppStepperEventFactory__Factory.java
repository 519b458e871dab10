/*
 * Builds SCAppStepperEventFactory for Toothpick from the Application and an
 * SCListingTrackingParamsResolver, both taken from the root scope. getTargetScope ignores the
 * requesting scope and returns the root, and hasScopeAnnotation is true. As a result, the
 * factory's dependencies and binding belong to the root scope wherever the request starts.
 */
package com.stepstone.feature.appstepper.analytics.event.factory;

import android.app.Application;

import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppStepperEventFactory__Factory implements Factory<SCAppStepperEventFactory> {
  @Override public SCAppStepperEventFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application context = targetScope.getInstance(Application.class);
    SCListingTrackingParamsResolver scListingTrackingParamsResolver = targetScope.getInstance(SCListingTrackingParamsResolver.class);
    SCAppStepperEventFactory scAppStepperEventFactory = new SCAppStepperEventFactory(context, scListingTrackingParamsResolver);
    return scAppStepperEventFactory;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
