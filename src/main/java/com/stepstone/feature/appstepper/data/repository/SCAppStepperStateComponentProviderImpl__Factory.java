/*
 * Toothpick factory for SCAppStepperStateComponentProviderImpl. It looks up the feature resolver
 * in the root scope and passes it to the constructor.
 */
package com.stepstone.feature.appstepper.data.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppStepperStateComponentProviderImpl__Factory implements Factory<SCAppStepperStateComponentProviderImpl> {
  @Override
  public SCAppStepperStateComponentProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    background.FeatureResolver featureResolver = targetScope.getInstance(com.stepstone.base.shared.service.FeatureResolver.class);
    return new SCAppStepperStateComponentProviderImpl(featureResolver);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Always the root scope, so the provider shares root-level bindings with the other stepper
    // repositories.
    return scope.getRootScope();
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
