/*
 * Toothpick factory for the connector factory. It creates the object with its empty constructor,
 * keeps whatever scope it is given, and reports no scope annotation, so the instance is not bound
 * to a particular scope.
 */
package com.stepstone.base.service.alert.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertServiceConnectorFactory__Factory implements Factory<SCAlertServiceConnectorFactory> {
  @Override
  public SCAlertServiceConnectorFactory createInstance(Scope scope) {
    return new SCAlertServiceConnectorFactory(
    );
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
