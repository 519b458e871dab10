/*
 * Creates a LegacyDebugSettingsRepository over the PreferencesRepository found in the requesting
 * scope.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyDebugSettingsRepository__Factory implements Factory<LegacyDebugSettingsRepository> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public LegacyDebugSettingsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is resolved from the caller's scope and its parents, so a nested scope may
    // supply its own PreferencesRepository binding.
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    return new LegacyDebugSettingsRepository(preferencesRepository);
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
  public boolean hasSingletonAnnotation() {
    // Nothing is cached: with this and hasScopeAnnotation both false, each injection builds a new
    // repository and the factory holds no instance between calls.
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
