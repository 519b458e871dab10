/*
 * Toothpick factory that builds SCBitmapLoader in the nearest enclosing scope annotated with
 * ActivityScope, passing the Activity bound there to the constructor.
 */
package com.stepstone.base.util;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBitmapLoader__Factory implements Factory<SCBitmapLoader> {
  @Override public Scope getTargetScope(Scope scope) {
    // The enclosing scope is found by annotation, so the loader belongs to the activity scope
    // rather than to the child scope that asked for it.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public SCBitmapLoader createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    return new SCBitmapLoader(activity);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
