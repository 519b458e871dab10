/*
 * Toothpick factory that builds an SCRecentSearchNotificationDisabledEvent from the Application in
 * the given scope. getTargetScope returns that same scope, both annotation flags are false, and
 * createInstance constructs a new event on every call.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchNotificationDisabledEvent__Factory implements Factory<SCRecentSearchNotificationDisabledEvent> {
  @Override
  public SCRecentSearchNotificationDisabledEvent createInstance(Scope scope) {
    Application param1 = (Application)getTargetScope(scope).getInstance(Application.class);
    return new SCRecentSearchNotificationDisabledEvent(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
