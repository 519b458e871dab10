/*
 * Creates SCGetCurrentLanguageSettingsUseCase for Toothpick by resolving the preferences and
 * language repositories from the given scope and passing them to the constructor. No scope or
 * singleton flag is set, so each call builds a new object.
 */
package com.stepstone.base.domain.interactor.language;

import app.repository.LanguageRepository;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetCurrentLanguageSettingsUseCase__Factory implements Factory<SCGetCurrentLanguageSettingsUseCase> {
  @Override
  public SCGetCurrentLanguageSettingsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    LanguageRepository languageRepository = targetScope.getInstance(LanguageRepository.class);
    // The preferences repository must come first because that is the constructor's parameter
    // order.
    return new SCGetCurrentLanguageSettingsUseCase(preferencesRepository, languageRepository);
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
