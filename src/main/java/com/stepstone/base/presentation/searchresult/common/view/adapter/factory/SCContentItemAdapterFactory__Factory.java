/*
 * Builds SCContentItemAdapterFactory for Toothpick from the Activity found in the nearest scope
 * bound to ActivityScope.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.factory;

import android.app.Activity;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCContentItemAdapterFactory__Factory implements Factory<com.stepstone.base.presentation.searchresult.common.view.adapter.factory.SCContentItemAdapterFactory> {
  @Override
  public com.stepstone.base.presentation.searchresult.common.view.adapter.factory.SCContentItemAdapterFactory createInstance(Scope scope) {
    // Both the Activity lookup and the new factory use the ActivityScope ancestor rather than the
    // requesting scope, so a request from a child scope still gets that activity.
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(Activity.class);
    return new com.stepstone.base.presentation.searchresult.common.view.adapter.factory.SCContentItemAdapterFactory(activity);
  }
  /**
   * true mirrors the ActivityScope annotation on the built class, which ties it to the scope that
   * getTargetScope picks.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    // Walks up from scope to the ancestor bound to ActivityScope, so the request must come from
    // that scope or from one beneath it.
    return scope.getParentScope(ActivityScope.class);
  }
}
