/*
 * Builds an SCLoginScreenIntentFactoryImpl for Toothpick with an Application resolved from the
 * requesting scope. No scope or singleton flag is set, so each injection creates a fresh instance.
 */
package com.stepstone.installed.presentation;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("Unchecked")
public final class SCLoginScreenIntentFactoryImpl__Factory implements Factory<SCLoginScreenIntentFactoryImpl> {
  @Override
  public SCLoginScreenIntentFactoryImpl createInstance(Scope scope) {
    Application application = getTargetScope(scope).getInstance(Application.class);
    return new SCLoginScreenIntentFactoryImpl(application);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged lets the Application binding come from the requester or any of
    // its parent scopes, not only the root.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
