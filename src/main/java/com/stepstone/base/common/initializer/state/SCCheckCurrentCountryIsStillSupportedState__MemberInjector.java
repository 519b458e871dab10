/*
 * Toothpick member injector that assigns the locale utility, the preferences repository and the
 * alert-deleting use case of SCCheckCurrentCountryIsStillSupportedState straight from the given
 * scope. Because the fields are written directly, they cannot be private.
 */
package com.stepstone.base.common.initializer.state;

import com.stepstone.base.domain.interactor.DeleteAlertsForGivenCountryUseCase;
import com.stepstone.base.util.SCLocaleUtil;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckCurrentCountryIsStillSupportedState__MemberInjector implements MemberInjector<SCCheckCurrentCountryIsStillSupportedState> {
  @Override
  public void inject(SCCheckCurrentCountryIsStillSupportedState target, Scope scope) {
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.deleteAlertsForGivenCountryUseCase = scope.getInstance(DeleteAlertsForGivenCountryUseCase.class);
  }
}
