/*
 * Toothpick factory that builds SCLorroviaApiWrapper from the Application found in the root scope,
 * and reports a scope annotation so the created instance is bound in that root scope.
 */
package com.stepstone.base.core.tracking.wrapper;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SCLorroviaApiWrapper}
 */
@SuppressWarnings("unchecked")
public final class SCLorroviaApiWrapper__Factory implements Factory<SCLorroviaApiWrapper> {

  @Override public SCLorroviaApiWrapper createInstance(Scope scope) {
    // The lookup uses the root scope from getTargetScope, so the Application must be bound there,
    // not only in a child scope.
    Application application = (getTargetScope(scope)).getInstance(android.app.Application.class);
    return new SCLorroviaApiWrapper(application);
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
