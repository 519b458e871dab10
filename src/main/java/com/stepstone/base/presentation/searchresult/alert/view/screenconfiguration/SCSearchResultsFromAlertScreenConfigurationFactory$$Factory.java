/*
 * Gives Toothpick a way to build SCSearchResultsFromAlertScreenConfigurationFactory, taking its
 * single DeviceConfigurationRepository from the requesting scope.
 */
package com.stepstone.base.presentation.searchresult.alert.view.screenconfiguration;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSearchResultsFromAlertScreenConfigurationFactory$$Factory implements Factory<SCSearchResultsFromAlertScreenConfigurationFactory> {
  @Override
  public SCSearchResultsFromAlertScreenConfigurationFactory createInstance(Scope scope) {
    Scope toothpick_internal_target_scope = getTargetScope(scope);
    com.stepstone.base.domain.repository.DeviceConfigurationRepository deviceConfigurationRepository = toothpick_internal_target_scope.getInstance(com.stepstone.base.domain.repository.DeviceConfigurationRepository.class);
    return new SCSearchResultsFromAlertScreenConfigurationFactory(deviceConfigurationRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
