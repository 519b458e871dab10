/*
 * Builds SCAutoSuggestPageView for Toothpick by taking the Application from the given scope. The
 * resolver is left unset, so the caller still has to call setResolver. Each request gives a fresh,
 * unscoped instance.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class SCAutoSuggestPageView__Factory implements Factory<SCAutoSuggestPageView> {
  @Override public SCAutoSuggestPageView createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application param0 = targetScope.getInstance(Application.class);
    return new SCAutoSuggestPageView(param0);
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
