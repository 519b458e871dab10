/*
 * Builds the LegacyNotificationsLocalRepository for Toothpick from the recent-search use case, the
 * preferences repository, the locale util and the supported-countries model, all resolved in the
 * root scope. The singleton and scope flags are both true. The first request creates the one
 * instance kept in the root scope, and later requests get that same instance back.
 */
package com.stepstone.feature.alerts.data.repository;

import app.model.SupportedCountries;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.feature.alerts.domain.interactor.GetTopRecentSearchWithWhatOrWhereUseCase;

import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class LegacyNotificationsLocalRepository__Factory implements Factory<com.stepstone.feature.alerts.data.repository.LegacyNotificationsLocalRepository> {
  @Override
  public com.stepstone.feature.alerts.data.repository.LegacyNotificationsLocalRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetTopRecentSearchWithWhatOrWhereUseCase getTopRecentSearchWithWhatOrWhereUseCase = targetScope.getInstance(GetTopRecentSearchWithWhatOrWhereUseCase.class);
    PreferencesRepository preferencesRepository = targetScope.getInstance(PreferencesRepository.class);
    SCLocaleUtil localeUtil = targetScope.getInstance(SCLocaleUtil.class);
    SupportedCountries registrationStorage = targetScope.getInstance(SupportedCountries.class);
    return new com.stepstone.feature.alerts.data.repository.LegacyNotificationsLocalRepository(getTopRecentSearchWithWhatOrWhereUseCase, preferencesRepository, localeUtil, registrationStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Lookups run in the root scope, so bindings installed only in child scopes are not visible
    // here. All four dependencies, including the use case, must be bound at the root.
    return scope.getRootScope();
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
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
