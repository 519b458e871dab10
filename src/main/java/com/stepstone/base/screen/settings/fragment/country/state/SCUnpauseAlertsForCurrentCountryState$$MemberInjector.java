/*
 * Sets the unpause-alerts state's preferences repository and alert connector factory by looking
 * each up by class in the given Toothpick scope, either from the generated factory or during the
 * state's own attach.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated class from Toothpick.
 * Do not modify!
 */
public final class SCUnpauseAlertsForCurrentCountryState$$MemberInjector implements MemberInjector<com.stepstone.base.screen.settings.fragment.country.state.SCUnpauseAlertsForCurrentCountryState> {

  @Override
  public void inject(com.stepstone.base.screen.settings.fragment.country.state.SCUnpauseAlertsForCurrentCountryState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(app.repository.PreferencesRepository.class);
    target.alertServiceConnectorFactory = scope.getInstance(com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory.class);
  }
}
