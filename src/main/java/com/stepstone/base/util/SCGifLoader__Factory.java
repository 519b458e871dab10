/*
 * Toothpick factory that builds SCGifLoader in the nearest ActivityScope parent scope, supplying
 * the Activity bound there to the constructor.
 */
package com.stepstone.base.util;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGifLoader__Factory implements Factory<SCGifLoader> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public SCGifLoader createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    return new SCGifLoader(activity);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
