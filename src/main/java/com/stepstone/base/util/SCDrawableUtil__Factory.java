/*
 * Toothpick factory that builds SCDrawableUtil in the nearest ActivityScope parent scope, using
 * the Activity bound there. The flags report only a scope annotation, with no singleton,
 * releasable or provides annotation.
 */
package com.stepstone.base.util;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDrawableUtil__Factory implements Factory<SCDrawableUtil> {
  @Override public Scope getTargetScope(Scope scope) {
    // getParentScope finds the enclosing scope bound to ActivityScope, so the utility lives as
    // long as the activity scope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public SCDrawableUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    return new SCDrawableUtil(activity);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
