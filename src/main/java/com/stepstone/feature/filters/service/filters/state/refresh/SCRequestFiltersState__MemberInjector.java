/*
 * Toothpick member injector that assigns the network request manager, request factory, preferences
 * repository and locale utility of SCRequestFiltersState from the scope. It writes the fields
 * directly, so they must be visible within this package.
 */
package com.stepstone.feature.filters.service.filters.state.refresh;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCLocaleUtil;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestFiltersState__MemberInjector implements MemberInjector<SCRequestFiltersState> {
  @Override public void inject(SCRequestFiltersState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}
