/*
 * Builds an SCSavedJobsScreenConfigurationFactory for Toothpick by looking up a
 * DeviceConfigurationRepository in the given scope and passing it to the constructor. The
 * annotation flags report false, so a new factory is made on each request.
 */
package com.stepstone.base.presentation.myjobs.view.screenconfiguration;

import com.stepstone.base.platform.repository.DeviceConfigurationRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSavedJobsScreenConfigurationFactory__Factory implements Factory<SCSavedJobsScreenConfigurationFactory> {
  @Override
  public SCSavedJobsScreenConfigurationFactory createInstance(Scope scope) {
    // The target scope is the caller's scope, so the repository must be reachable from it.
    Scope targetScope = getTargetScope(scope);
    DeviceConfigurationRepository deviceConfigurationRepository = targetScope.getInstance(DeviceConfigurationRepository.class);
    // The constructor throws if the lookup produced null, because it checks its argument.
    return new SCSavedJobsScreenConfigurationFactory(deviceConfigurationRepository);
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
