/*
 * Tells Toothpick how to build SCDiscoverConfigurationFactory. createInstance calls the
 * no-argument constructor without looking anything up in the scope, and the two flags report
 * neither a scope annotation nor a singleton annotation.
 */
package com.stepstone.base.presentation.discover.view.screenconfiguration.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverConfigurationFactory__Factory implements Factory<com.stepstone.base.presentation.discover.view.screenconfiguration.factory.SCDiscoverConfigurationFactory> {
  @Override
  public com.stepstone.base.presentation.discover.view.screenconfiguration.factory.SCDiscoverConfigurationFactory createInstance(Scope scope) {
    com.stepstone.base.presentation.discover.view.screenconfiguration.factory.SCDiscoverConfigurationFactory target = new com.stepstone.base.presentation.discover.view.screenconfiguration.factory.SCDiscoverConfigurationFactory();
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is returned unchanged, because the class is tied to no particular
    // scope.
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
