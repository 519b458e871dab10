/*
 * Creates a LegacyRegistrationLocalRepository from preferences, the locale utility, the
 * SupportedCountries model and the Google-tags consent use case, all taken from the root scope.
 * The singleton and scope flags make Toothpick build it once there and hand the same instance to
 * every scope.
 */
package com.stepstone.installed.harmonizedappadapters;

import app.model.SupportedCountries;

import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase;
import com.stepstone.base.util.SCLocaleUtil;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyRegistrationLocalRepository__Factory implements Factory<LegacyRegistrationLocalRepository> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public LegacyRegistrationLocalRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    // SupportedCountries is looked up by class like the other dependencies, so it needs a binding
    // reachable from the root scope for this factory to succeed.
    SupportedCountries registrationStorage = targetScope.getInstance(SupportedCountries.class);
    CheckGoogleTagsConsentUseCase checkGoogleTagsConsentUseCase = targetScope.getInstance(CheckGoogleTagsConsentUseCase.class);
    return new LegacyRegistrationLocalRepository(preferencesRepository, localeUtil, registrationStorage, checkGoogleTagsConsentUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // This factory is root-scoped, unlike LegacyLocalizationRepository__Factory, which takes the
    // same PreferencesRepository and SCLocaleUtil from the caller's scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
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
    return true;
  }
}
