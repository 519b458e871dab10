/*
 * Builds SCHomeIntentFactoryImpl for Toothpick from the Application that the requesting scope
 * resolves.
 */
package com.stepstone.installed.presentation;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCHomeIntentFactoryImpl__Factory implements Factory<SCHomeIntentFactoryImpl> {
  @Override
  public SCHomeIntentFactoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCHomeIntentFactoryImpl(targetScope.getInstance(Application.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No redirection takes place: the requesting scope itself resolves the Application.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // No singleton, releasable or scope flag is set, so each request gets a new instance rather
    // than a cached one.
    return false;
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
