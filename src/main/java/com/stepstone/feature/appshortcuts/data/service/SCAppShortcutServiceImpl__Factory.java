/*
 * Builds SCAppShortcutServiceImpl for Toothpick from the Application and the shortcut API wrapper,
 * both taken from the root scope.
 */
package com.stepstone.feature.appshortcuts.data.service;

import android.app.Application;
import com.stepstone.feature.appshortcuts.util.SCAppShortcutApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutServiceImpl__Factory implements Factory<SCAppShortcutServiceImpl> {
  @Override
  public SCAppShortcutServiceImpl createInstance(Scope scope) {
    // Resolving in the root scope, not the requesting one, ignores any child-scope bindings of
    // these types.
    Scope targetScope = getTargetScope(scope);
    return new SCAppShortcutServiceImpl(targetScope.getInstance(Application.class), targetScope.getInstance(SCAppShortcutApiWrapper.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  /**
   * True makes Toothpick reuse one instance, kept in the root scope, for every later request.
   */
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
