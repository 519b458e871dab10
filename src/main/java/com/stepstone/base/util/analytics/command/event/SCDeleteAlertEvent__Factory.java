/*
 * Toothpick factory that builds an SCDeleteAlertEvent from the Application in the scope it is
 * given. getTargetScope returns that same scope, and createInstance constructs a new event on
 * every call.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDeleteAlertEvent__Factory implements Factory<SCDeleteAlertEvent> {
  public SCDeleteAlertEvent createInstance(Scope scope) {
    Application param1 = (Application)getTargetScope(scope).getInstance(Application.class);
    return new SCDeleteAlertEvent(param1);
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
