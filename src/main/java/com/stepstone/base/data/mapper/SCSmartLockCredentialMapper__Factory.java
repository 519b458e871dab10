/*
 * Tells Toothpick how to build the stateless credential mapper through its no-argument
 * constructor, targeting the root scope.
 */
package com.stepstone.base.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSmartLockCredentialMapper__Factory implements Factory<com.stepstone.base.data.mapper.SCSmartLockCredentialMapper> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public com.stepstone.base.data.mapper.SCSmartLockCredentialMapper createInstance(Scope scope) {
    return new com.stepstone.base.data.mapper.SCSmartLockCredentialMapper();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True, matching the @Singleton on the mapper class.
    return true;
  }
}
