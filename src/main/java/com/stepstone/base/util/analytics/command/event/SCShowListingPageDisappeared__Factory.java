/*
 * Toothpick factory that builds an SCShowListingPageDisappeared from the Application in the given
 * scope. getTargetScope returns that same scope, and createInstance constructs a new event on
 * every call.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCShowListingPageDisappeared__Factory implements Factory<SCShowListingPageDisappeared> {
  public SCShowListingPageDisappeared createInstance(Scope scope) {
    Application param1 = (Application)getTargetScope(scope).getInstance(Application.class);
    return new SCShowListingPageDisappeared(param1);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }
}
