/*
 * Builds a ViewModelActivityScopeFactory around the Activity bound in the nearest ActivityScope
 * parent. Only the scope flag is true, so a fresh instance is created on each request.
 */
package com.stepstone.base.util.dependencies.provider;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public  final class ViewModelActivityScopeFactory__Factory implements Factory<ViewModelActivityScopeFactory> {
  @Override public ViewModelActivityScopeFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    return new ViewModelActivityScopeFactory(activity);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Resolving from the activity scope rather than the caller's own means the Activity comes from
    // that scope's bindings, even when the factory is requested from a child scope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
