/*
 * Toothpick factory for SCAppShortcutUtil, built once in the root scope from the Application and
 * the HomeIntentFactory found there. The scope and singleton flags make every scope below reuse
 * that one instance.
 */
package com.stepstone.feature.appshortcuts.util;

import android.app.Application;
import intentfactory.HomeIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutUtil__Factory implements Factory<SCAppShortcutUtil> {
  @Override
  public SCAppShortcutUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCAppShortcutUtil(targetScope.getInstance(Application.class), targetScope.getInstance(HomeIntentFactory.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Both dependencies must therefore be bound in the root, not only in the scope that asked.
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
