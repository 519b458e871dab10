/*
 * Toothpick factory for SCAppShortcutApiWrapper, always resolved in the root scope. The scope and
 * singleton flags make Toothpick create one wrapper there and hand that same instance to every
 * scope below it.
 */
package com.stepstone.feature.appshortcuts.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutApiWrapper__Factory implements Factory<SCAppShortcutApiWrapper> {
  @Override
  public SCAppShortcutApiWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCAppShortcutApiWrapper(targetScope.getInstance(Application.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The Application is also looked up from the root, whichever scope made the request.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
