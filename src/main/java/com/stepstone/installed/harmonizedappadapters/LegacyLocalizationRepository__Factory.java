/*
 * Builds a LegacyLocalizationRepository from a PreferencesRepository and an SCLocaleUtil, both
 * resolved from the scope doing the injection.
 */
package com.stepstone.installed.harmonizedappadapters;

import com.stepstone.base.util.SCLocaleUtil;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyLocalizationRepository__Factory implements Factory<LegacyLocalizationRepository> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public LegacyLocalizationRepository createInstance(Scope scope) {
    // getTargetScope returns its argument, so lookups start in the caller's scope and fall back to
    // its parents.
    Scope targetScope = getTargetScope(scope);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    return new LegacyLocalizationRepository(preferencesRepository, localeUtil);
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
    // With no scope or singleton flag set, every request constructs a new repository and this
    // factory holds nothing.
    return false;
  }
}
