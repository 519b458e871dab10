/*
 * Toothpick factory that builds an SCJobSearchPageDisappeared from the Application in the given
 * scope. getTargetScope returns that same scope, and createInstance constructs a new event on
 * every call.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCJobSearchPageDisappeared__Factory implements Factory<SCJobSearchPageDisappeared> {
  public SCJobSearchPageDisappeared createInstance(Scope scope) {
    Application param1 = (Application)getTargetScope(scope).getInstance(Application.class);
    return new SCJobSearchPageDisappeared(param1);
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
