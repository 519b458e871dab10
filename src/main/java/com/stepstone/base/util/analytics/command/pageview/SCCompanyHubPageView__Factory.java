/*
 * Builds SCCompanyHubPageView for Toothpick by taking the Application from the given scope and
 * passing it to the constructor. No scope or singleton annotation is reported, so every request
 * creates a new instance.
 */
package com.stepstone.base.util.analytics.command.pageview;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Duplicates")
public final class SCCompanyHubPageView__Factory implements Factory<SCCompanyHubPageView> {
  @Override public SCCompanyHubPageView createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application param0 = targetScope.getInstance(Application.class);
    return new SCCompanyHubPageView(param0);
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
