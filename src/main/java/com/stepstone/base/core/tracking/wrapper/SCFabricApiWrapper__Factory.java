/*
 * Toothpick factory that builds SCFabricApiWrapper from the Application found in the root scope,
 * and reports a scope annotation so the created instance is bound there.
 */
package com.stepstone.base.core.tracking.wrapper;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SCFabricApiWrapper}
 */
@SuppressWarnings("unchecked")
public final class SCFabricApiWrapper__Factory implements Factory<SCFabricApiWrapper> {

  @Override public SCFabricApiWrapper createInstance(Scope scope) {
    // The Application is resolved from the root scope returned by getTargetScope, so a binding
    // made only in a child scope is not seen here.
    Application application = (getTargetScope(scope)).getInstance(android.app.Application.class);
    return new SCFabricApiWrapper(application);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

}
