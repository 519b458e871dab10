/*
 * Builds SCDummyFactory for the injector by looking up a WindowManager in the scope the request
 * comes from. The target scope is that same scope, and every annotation flag is false, so no
 * singleton or releasable handling is requested for the instance.
 */
package com.stepstone.installed.di;

import android.view.WindowManager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDummyFactory$$Factory implements Factory<SCDummyFactory> {
  @Override
  public SCDummyFactory createInstance(Scope scope) {
    WindowManager windowManager = getTargetScope(scope).getInstance(android.view.WindowManager.class);
    SCDummyFactory intance = new SCDummyFactory(windowManager);
    return intance;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
