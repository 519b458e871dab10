/*
 * Builds a GetNotificationSettingsUseCase for Toothpick by reading its config and preferences
 * repositories, a FeatureResolver and a NotificationHelper from the requesting scope. All five
 * annotation flags are false, so no instance is cached and each injection gets a new one.
 */
package com.stepstone.feature.alerts.domain.interactor;

import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;

import background.NotificationHelper;
import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNotificationSettingsUseCase__Factory implements Factory<GetNotificationSettingsUseCase> {
  @Override @SuppressWarnings("unchecked")
  public GetNotificationSettingsUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so all four lookups run against the caller's
    // scope chain.
    Scope targetScope = getTargetScope(scope);
    ConfigRepository param1 = targetScope.getInstance(ConfigRepository.class);
    FeatureResolver param2 = targetScope.getInstance(FeatureResolver.class);
    PreferencesRepository param3 = targetScope.getInstance(PreferencesRepository.class);
    NotificationHelper param4 = targetScope.getInstance(NotificationHelper.class);
    return new GetNotificationSettingsUseCase(param1, param2, param3, param4);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
