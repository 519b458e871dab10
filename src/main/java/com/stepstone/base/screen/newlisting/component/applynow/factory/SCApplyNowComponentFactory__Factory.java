/*
 * Toothpick factory that builds SCApplyNowComponentFactory from the DeviceConfigurationRepository
 * found in the root scope. Together with the scope flag it makes the component factory a single
 * shared instance.
 */
package com.stepstone.base.screen.newlisting.component.applynow.factory;

import com.stepstone.base.domain.repository.DeviceConfigurationRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCApplyNowComponentFactory__Factory implements Factory<SCApplyNowComponentFactory> {
  @Override @SuppressWarnings("unchecked")
  public SCApplyNowComponentFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DeviceConfigurationRepository deviceConfigurationRepository = targetScope.getInstance(DeviceConfigurationRepository.class);
    return new SCApplyNowComponentFactory(deviceConfigurationRepository
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root scope means child scopes share one instance instead of each creating
    // its own.
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Reports the @Singleton annotation, so Toothpick caches the created instance in the target
    // scope.
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
