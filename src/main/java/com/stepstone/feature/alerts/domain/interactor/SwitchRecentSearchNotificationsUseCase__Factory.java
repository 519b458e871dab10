/*
 * Creates a SwitchRecentSearchNotificationsUseCase from a single PreferencesRepository resolved in
 * the scope Toothpick hands over.
 */
package com.stepstone.feature.alerts.domain.interactor;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SwitchRecentSearchNotificationsUseCase__Factory implements Factory<SwitchRecentSearchNotificationsUseCase> {
  @Override @SuppressWarnings("unchecked")
  public SwitchRecentSearchNotificationsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository param1 = targetScope.getInstance(PreferencesRepository.class);
    return new SwitchRecentSearchNotificationsUseCase(param1);
  }

  /**
   * Returning the incoming scope and false from every flag keeps the use case unscoped; each
   * injection builds a new object around whatever PreferencesRepository that scope provides.
   */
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
