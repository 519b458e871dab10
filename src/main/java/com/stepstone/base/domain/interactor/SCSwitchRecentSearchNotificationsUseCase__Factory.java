/*
 * Toothpick factory for SCSwitchRecentSearchNotificationsUseCase. It resolves the preferences and
 * event tracking repositories from the scope, and it reports its annotations through five flag
 * methods, all false.
 */
package com.stepstone.base.domain.interactor;

import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSwitchRecentSearchNotificationsUseCase__Factory implements Factory<SCSwitchRecentSearchNotificationsUseCase> {
  @Override
  public SCSwitchRecentSearchNotificationsUseCase createInstance(Scope scope) {
    // The scope passed in is used unchanged for both lookups.
    scope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = scope.getInstance(PreferencesRepository.class);
    EventTrackingRepository eventTrackingRepository = scope.getInstance(EventTrackingRepository.class);
    return new SCSwitchRecentSearchNotificationsUseCase(preferencesRepository, eventTrackingRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of the five flags is set, so Toothpick does not treat the instance as a singleton,
   * releasable or scoped.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
