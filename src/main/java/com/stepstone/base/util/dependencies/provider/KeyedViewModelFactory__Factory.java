/*
 * Creates a KeyedViewModelFactory from the nearest enclosing activity scope, giving it the
 * Activity and SavedStateRegistryOwner bound there. The singleton flag is false, so a new factory
 * is built on each request instead of being cached in that scope.
 */
package com.stepstone.base.util.dependencies.provider;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

import androidx.savedstate.SavedStateRegistryOwner;

public  final class KeyedViewModelFactory__Factory implements Factory<KeyedViewModelFactory> {
  @Override public KeyedViewModelFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    SavedStateRegistryOwner keyProvider = targetScope.getInstance(SavedStateRegistryOwner.class);
    return new KeyedViewModelFactory(activity, keyProvider);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Walks up from the caller's scope to the nearest one bound to ActivityScope, so this factory
    // must be requested from inside an activity scope.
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
