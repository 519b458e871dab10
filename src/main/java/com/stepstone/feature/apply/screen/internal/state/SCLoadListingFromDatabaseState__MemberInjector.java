/*
 * Fills the three injected fields of SCLoadListingFromDatabaseState by looking each type up in the
 * given scope. The lookups are independent, so their order does not matter to the target.
 */
package com.stepstone.feature.apply.screen.internal.state;

import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCLoadListingFromDatabaseState__MemberInjector implements MemberInjector<SCLoadListingFromDatabaseState> {
  @Override public void inject(SCLoadListingFromDatabaseState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
  }
}
