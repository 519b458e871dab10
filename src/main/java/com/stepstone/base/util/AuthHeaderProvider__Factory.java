package com.stepstone.base.util;

import dt.ApplicationPreferences;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Unscoped factory, so every request yields a fresh AuthHeaderProvider.
 */
public final class AuthHeaderProvider__Factory implements Factory<AuthHeaderProvider> {
  @Override @SuppressWarnings("unchecked")
  public AuthHeaderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SCSessionUtil is a root-scope singleton, so all providers share one instance whichever scope
    // asks.
    SCSessionUtil param1 = targetScope.getInstance(SCSessionUtil.class);
    ApplicationPreferences param2 = targetScope.getInstance(ApplicationPreferences.class);
    return new AuthHeaderProvider(param1, param2);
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
