/*
 * Supplies SCCriterionFactory to Toothpick through its no-argument constructor. The instance is
 * created in and bound to the root scope, matching the class's singleton annotation.
 */
package com.stepstone.base.db.model.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCriterionFactory__Factory implements Factory<SCCriterionFactory> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCCriterionFactory createInstance(Scope scope) {
    return new SCCriterionFactory();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
