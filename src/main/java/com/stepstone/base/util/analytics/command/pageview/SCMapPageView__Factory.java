/*
 * Builds SCMapPageView for Toothpick by taking the Application from the given scope. No scope or
 * singleton annotation is reported, so each request gives a new instance.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class SCMapPageView__Factory implements Factory<SCMapPageView> {
  @Override public SCMapPageView createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application param0 = targetScope.getInstance(Application.class);
    return new SCMapPageView(param0);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
