/*
 * Builds SCJobSearchPageView for Toothpick by taking the Application from the given scope. The
 * entry source is left unset for the caller to fill in. Each request gives a fresh, unscoped
 * instance.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class SCJobSearchPageView__Factory implements Factory<SCJobSearchPageView> {
  @Override public SCJobSearchPageView createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application param0 = targetScope.getInstance(Application.class);
    return new SCJobSearchPageView(param0);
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
