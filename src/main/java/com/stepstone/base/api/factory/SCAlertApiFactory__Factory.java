/*
 * Supplies the alert API factory to Toothpick by resolving the alert mapper and passing it to the
 * constructor. Because the class reports a scope annotation, both the lookup and the instance are
 * tied to the root scope, not to the scope passed in.
 */
package com.stepstone.base.api.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAlertApiFactory__Factory implements Factory<SCAlertApiFactory> {
  @Override public SCAlertApiFactory createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The mapper comes from the root scope returned by getTargetScope, so any binding for it in a
    // child scope is not used here.
    com.stepstone.base.data.mapper.SCAlertMapper alertMapper = parentScope.getInstance(com.stepstone.base.data.mapper.SCAlertMapper.class);
    return new SCAlertApiFactory(alertMapper);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

}
