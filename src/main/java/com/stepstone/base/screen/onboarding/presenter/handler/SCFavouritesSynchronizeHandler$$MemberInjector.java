/*
 * Assigns the handler's sessionUtil and preferencesRepository fields from the scope, each keyed by
 * its class; synchronize with a binder needs both of them set.
 */
package com.stepstone.base.screen.onboarding.presenter.handler;

import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFavouritesSynchronizeHandler$$MemberInjector implements MemberInjector<SCFavouritesSynchronizeHandler> {
  @Override public void inject(SCFavouritesSynchronizeHandler target, Scope scope) {
    target.sessionUtil = scope.c(SCSessionUtil.class);
    target.preferencesRepository = scope.c(PreferencesRepository.class);
  }
}
