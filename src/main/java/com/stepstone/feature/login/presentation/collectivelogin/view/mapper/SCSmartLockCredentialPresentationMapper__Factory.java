/*
 * Supplies the SmartLock credential mapper to Toothpick, creating it with its no-argument
 * constructor.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSmartLockCredentialPresentationMapper__Factory implements Factory<SCSmartLockCredentialPresentationMapper> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is returned whatever scope is passed, so the mapper is created there and not
    // in a child scope.
    return scope.getRootScope();
  }

  @Override
  public SCSmartLockCredentialPresentationMapper createInstance(Scope scope) {
    return new SCSmartLockCredentialPresentationMapper();
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Reports a scope annotation, which matches the @Singleton on the mapper class.
    return true;
  }
}
