/*
 * Lets Toothpick build SCProvideSettingsMenuItemsUseCase. createInstance fetches the tracking
 * switcher, config repository, feature resolver, preferences repository and notification service
 * from the scope and passes them to the constructor. No executor or post-execution thread is
 * resolved, unlike the CompletableUseCase factories in this package.
 */
package com.stepstone.base.domain.interactor;

import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.contract.service.BackgroundNotificationService;
import background.FeatureResolver;
import com.stepstone.base.core.tracking.service.TrackingServiceSwitcher;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProvideSettingsMenuItemsUseCase__Factory implements Factory<SCProvideSettingsMenuItemsUseCase> {
  @Override
  public SCProvideSettingsMenuItemsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TrackingServiceSwitcher paramTrackingServiceSwitcher = targetScope.getInstance(TrackingServiceSwitcher.class);
    ConfigRepository paramConfigRepository = targetScope.getInstance(ConfigRepository.class);
    FeatureResolver paramFeatureResolver = targetScope.getInstance(FeatureResolver.class);
    PreferencesRepository paramPreferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    BackgroundNotificationService paramBackgroundNotificationService = targetScope.getInstance(BackgroundNotificationService.class);
    // Each dependency is resolved afresh on every call, and a new use case is returned each time.
    return new SCProvideSettingsMenuItemsUseCase(paramTrackingServiceSwitcher, paramConfigRepository, paramFeatureResolver, paramPreferencesRepository, paramBackgroundNotificationService);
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
