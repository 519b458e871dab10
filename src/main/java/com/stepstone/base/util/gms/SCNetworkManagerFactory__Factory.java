/*
 * Toothpick factory for SCNetworkManagerFactory, which has no dependencies, so createInstance
 * ignores its scope and only calls the constructor.
 */
package com.stepstone.base.util.gms;

import toothpick.Factory;
import toothpick.Scope;

/**
 * This class is a factory for a {@link SCNetworkManagerFactory} instance.
 */
public final class SCNetworkManagerFactory__Factory implements Factory<SCNetworkManagerFactory> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public SCNetworkManagerFactory createInstance(Scope scope) {
    SCNetworkManagerFactory scNetworkManagerFactory = new SCNetworkManagerFactory();
    return scNetworkManagerFactory;
  }
}
