/*
 * Toothpick factory that builds the screen configuration factory. It resolves the device
 * configuration repository from the root scope rather than the requesting scope. That matches the
 * root-level singleton this class is declared as.
 */
package com.stepstone.base.screen.newlisting.fragment.screenconfiguration.base;

import com.stepstone.base.data.repository.DeviceConfigurationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingFragmentScreenConfigurationFactory__Factory implements Factory<SCListingFragmentScreenConfigurationFactory> {
  @Override public SCListingFragmentScreenConfigurationFactory createInstance(Scope scope) {
    // The target scope is the root scope, so the repository is looked up there even when a child
    // scope asks for this factory.
    Scope toothpickparentscope = getTargetScope(scope);
    DeviceConfigurationRepository localdeviceConfigurationRepository;
    localdeviceConfigurationRepository = toothpickparentscope.getInstance(com.stepstone.base.data.repository.DeviceConfigurationRepository.class);
    return new SCListingFragmentScreenConfigurationFactory(localdeviceConfigurationRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
  }

  @Override public boolean hasScopeAnnotation() {
    // Returns true because the built class carries a scope annotation, so Toothpick ties the
    // instance to the target scope instead of making one per request.
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
