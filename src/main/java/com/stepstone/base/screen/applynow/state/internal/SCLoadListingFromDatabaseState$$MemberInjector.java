/*
 * Fills the three injected fields of a SCLoadListingFromDatabaseState from the given scope, each
 * keyed by its dependency's class, so the state can read the country code, the OAuth setting and
 * the login status once inject has run.
 */
package com.stepstone.base.screen.applynow.state.internal;

import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadListingFromDatabaseState$$MemberInjector implements MemberInjector<SCLoadListingFromDatabaseState> {
  @Override public void inject(SCLoadListingFromDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.c(PreferencesRepository.class);
    target.configRepository = scope.c(ConfigRepository.class);
    target.sessionUtil = scope.c(SCSessionUtil.class);
  }
}
