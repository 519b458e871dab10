/*
 * Creates SCFacebookFactory for Toothpick with its no-argument constructor, ignoring the scope.
 * Every annotation flag is false, so no scope, singleton or releasable behaviour is declared.
 */
package com.stepstone.feature.login.presentation.collectivelogin.facebook;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFacebookFactory__Factory implements Factory<SCFacebookFactory> {
  @Override
  public SCFacebookFactory createInstance(Scope scope) {
    // The class has no dependencies, so nothing is read from the scope.
    return new com.stepstone.feature.login.presentation.collectivelogin.facebook.SCFacebookFactory();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope passed in is returned unchanged.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
