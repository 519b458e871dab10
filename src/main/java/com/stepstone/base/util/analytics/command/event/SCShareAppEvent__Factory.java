/*
 * Toothpick factory that builds an SCShareAppEvent from the Application in the given scope.
 * getTargetScope returns that same scope, and each createInstance call constructs a new event.
 */
package com.stepstone.base.util.analytics.command.event;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCShareAppEvent__Factory implements Factory<SCShareAppEvent> {
  public SCShareAppEvent createInstance(Scope scope) {
    Application param1 = (Application)getTargetScope(scope).getInstance(Application.class);
    return new SCShareAppEvent(param1);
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
