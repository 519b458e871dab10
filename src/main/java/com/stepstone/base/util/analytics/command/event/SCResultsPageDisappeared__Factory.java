/*
 * Toothpick factory that builds an SCResultsPageDisappeared from the Application in the given
 * scope. getTargetScope returns that same scope, and createInstance constructs a new event on
 * every call.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCResultsPageDisappeared__Factory implements Factory<SCResultsPageDisappeared> {
  public SCResultsPageDisappeared createInstance(Scope scope) {
    Application param1 = (Application)getTargetScope(scope).getInstance(Application.class);
    return new SCResultsPageDisappeared(param1);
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
