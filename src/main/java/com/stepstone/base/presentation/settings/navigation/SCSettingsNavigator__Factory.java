/*
 * Toothpick factory that builds a new SCSettingsNavigator on every call from the Application
 * instance found in the requesting scope. getTargetScope returns that same scope and both
 * annotation flags are false, so no instance is kept and each injection gets its own navigator.
 */
package com.stepstone.base.presentation.settings.navigation;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsNavigator__Factory implements Factory<SCSettingsNavigator> {
  @Override
  public SCSettingsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    {
      Application applicationContext = targetScope.getInstance(Application.class);
      return new SCSettingsNavigator(applicationContext);
    }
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
