/*
 * Builds an SCLayoutConfigurationUtil around the Activity of the nearest scope marked
 * ActivityScope. The scope flag is true but the singleton flag is false, so each instance is
 * created in that activity scope but is not reused between lookups.
 */
package com.stepstone.base.util;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLayoutConfigurationUtil__Factory implements Factory<SCLayoutConfigurationUtil> {
  @Override @SuppressWarnings("unchecked")
  public SCLayoutConfigurationUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity param1 = targetScope.getInstance(Activity.class);
    return new SCLayoutConfigurationUtil(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Checks the given scope first, then its ancestors; a lookup with no ActivityScope scope on
    // that path cannot resolve this type.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
