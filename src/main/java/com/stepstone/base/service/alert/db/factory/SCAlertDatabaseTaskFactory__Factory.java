/*
 * Toothpick factory that builds the alert task factory with its no-argument constructor and
 * targets the root scope, so scopes below the root resolve to that one shared instance.
 */
package com.stepstone.base.service.alert.db.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertDatabaseTaskFactory__Factory implements Factory<SCAlertDatabaseTaskFactory> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCAlertDatabaseTaskFactory createInstance(Scope scope) {
    return new SCAlertDatabaseTaskFactory(
    );
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
