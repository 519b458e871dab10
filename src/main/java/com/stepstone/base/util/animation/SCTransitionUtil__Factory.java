/*
 * Creates SCTransitionUtil in the nearest parent scope annotated with ActivityScope, taking the
 * Activity bound there. This gives the helper the same lifetime and Activity as that activity
 * scope.
 */
package com.stepstone.base.util.animation;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCTransitionUtil__Factory implements Factory<SCTransitionUtil> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public SCTransitionUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    return new SCTransitionUtil(activity);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * True, in line with the ActivityScope annotation on the class.
   */
  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
