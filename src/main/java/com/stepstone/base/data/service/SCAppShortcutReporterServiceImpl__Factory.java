/*
 * Creates SCAppShortcutReporterServiceImpl for Toothpick and always works against the root scope.
 * The shortcut API wrapper is looked up there even when a child scope asks. hasScopeAnnotation
 * returns true to match the class's singleton annotation, so the instance is bound to that root
 * scope.
 */
package com.stepstone.base.data.service;

import com.stepstone.base.util.appshortcuts.SCAppShortcutApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutReporterServiceImpl__Factory implements Factory<SCAppShortcutReporterServiceImpl> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCAppShortcutReporterServiceImpl createInstance(Scope scope) {
    // Resolving through getTargetScope rather than the given scope keeps the dependency lookup in
    // the same root scope that owns the instance.
    Scope targetScope = getTargetScope(scope);
    SCAppShortcutApiWrapper appShortcutApiWrapper0 = targetScope.getInstance(SCAppShortcutApiWrapper.class);
    return new SCAppShortcutReporterServiceImpl(appShortcutApiWrapper0);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
