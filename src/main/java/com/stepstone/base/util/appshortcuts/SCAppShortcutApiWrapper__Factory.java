/*
 * Creates SCAppShortcutApiWrapper in the root scope and passes it the Application bound there. The
 * wrapper is therefore built from application-wide bindings, whichever scope asks for it.
 */
package com.stepstone.base.util.appshortcuts;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutApiWrapper__Factory implements Factory<SCAppShortcutApiWrapper> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public SCAppShortcutApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SCAppShortcutApiWrapper(application);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // True marks the type as scope-annotated, in line with resolving it in the root scope.
    return true;
  }
}
