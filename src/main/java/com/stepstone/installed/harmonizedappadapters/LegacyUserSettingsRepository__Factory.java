/*
 * Builds a LegacyUserSettingsRepository for Toothpick by fetching a PreferencesRepository from the
 * requesting scope and passing it to the constructor. Every flag is false, so nothing here marks
 * the result as scoped or singleton, and the injector may build a new instance on each request.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LegacyUserSettingsRepository__Factory implements Factory<LegacyUserSettingsRepository> {
  @Override public LegacyUserSettingsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    return new LegacyUserSettingsRepository(preferencesRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // The incoming scope is returned unchanged, so the PreferencesRepository resolves from the
    // caller's scope chain.
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
