/*
 * Supplies Toothpick with a SCGetCurrentLanguageSettingsUseCase built from a PreferencesRepository
 * and a LanguageRepository, both looked up in the scope passed to createInstance. Since
 * getTargetScope returns that scope unchanged and every annotation flag is false, nothing is
 * cached and each call builds a fresh use case.
 */
package com.stepstone.feature.settings.domain.interactor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCGetCurrentLanguageSettingsUseCase__Factory implements Factory<SCGetCurrentLanguageSettingsUseCase> {

  @Override
  @SuppressWarnings("unchecked")
  public SCGetCurrentLanguageSettingsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The preferences repository is resolved first because it is the first constructor parameter.
    app.repository.PreferencesRepository param1 = targetScope.getInstance(app.repository.PreferencesRepository.class);
    app.repository.LanguageRepository param2 = targetScope.getInstance(app.repository.LanguageRepository.class);
    return new SCGetCurrentLanguageSettingsUseCase(param1, param2);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
     return scope;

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
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
