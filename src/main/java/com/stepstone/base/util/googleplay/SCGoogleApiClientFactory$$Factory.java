/*
 * Toothpick factory for SCGoogleApiClientFactory. createInstance calls the no-argument constructor
 * and does no member injection, and the instance is bound in the root scope of whatever scope asks
 * for it.
 */
package com.stepstone.base.util.googleplay;

import toothpick.Factory;
import toothpick.Scope;

/** A factory that provides instances as requested by {@link javax.inject.Inject} annotations. */
public final class SCGoogleApiClientFactory$$Factory implements Factory<com.stepstone.base.util.googleplay.SCGoogleApiClientFactory> {
  @Override
  public com.stepstone.base.util.googleplay.SCGoogleApiClientFactory createInstance(Scope scope) {
    com.stepstone.base.util.googleplay.SCGoogleApiClientFactory sCGoogleApiClientFactory = new com.stepstone.base.util.googleplay.SCGoogleApiClientFactory();
    return sCGoogleApiClientFactory;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Reflects the Singleton annotation on SCGoogleApiClientFactory.
    return true;
  }
}
