/*
 * Builds SCSearchResultsFromAlertScreenConfigurationFactory for Toothpick by fetching its single
 * DeviceConfigurationRepository from the given scope and passing it to the constructor.
 */
package com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.factory;

import com.stepstone.base.core.repository.DeviceConfigurationRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSearchResultsFromAlertScreenConfigurationFactory__Factory implements Factory<com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.factory.SCSearchResultsFromAlertScreenConfigurationFactory> {
  @Override
  public com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.factory.SCSearchResultsFromAlertScreenConfigurationFactory createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the repository is resolved starting from the
    // caller's own scope.
    Scope targetScope = getTargetScope(scope);
    DeviceConfigurationRepository deviceConfigurationRepository = targetScope.getInstance(DeviceConfigurationRepository.class);
    return new com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration.factory.SCSearchResultsFromAlertScreenConfigurationFactory(deviceConfigurationRepository);
  }
  /**
   * Both flags report false, matching the built class, which has no scope or singleton annotation.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}
