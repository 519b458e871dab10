/*
 * Builds SCAppStepperPageViewFactory for Toothpick, passing the Application from the root scope to
 * its constructor. getTargetScope returns the root scope whatever scope asks, and
 * hasScopeAnnotation is true, so the object is resolved at the root.
 */
package com.stepstone.feature.appstepper.analytics.pageview.factory;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppStepperPageViewFactory__Factory implements Factory<SCAppStepperPageViewFactory> {
  @Override public SCAppStepperPageViewFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application context = targetScope.getInstance(Application.class);
    SCAppStepperPageViewFactory scAppStepperPageViewFactory = new SCAppStepperPageViewFactory(context);
    return scAppStepperPageViewFactory;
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
