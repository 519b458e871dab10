/*
 * Builds an AuthHeaderProvider from the SCSessionUtil and LocalizationRepository found in the
 * requesting scope, passed in that constructor order. No scope or singleton flag is set, so every
 * request yields a new provider, while the SCSessionUtil it receives is the single root instance
 * built by SCSessionUtil__Factory.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthHeaderProvider__Factory implements Factory<AuthHeaderProvider> {
  @Override
  public AuthHeaderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new AuthHeaderProvider(
        targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class),
        targetScope.getInstance(localization.LocalizationRepository.class));
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
