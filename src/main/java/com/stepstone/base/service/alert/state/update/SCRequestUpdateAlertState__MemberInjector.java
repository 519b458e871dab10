/*
 * Fills the three @Inject fields of SCRequestUpdateAlertState from the given Toothpick scope,
 * looking each one up by its class. The fields stay null until this runs, so it must come before
 * the state uses them.
 */
package com.stepstone.base.service.alert.state.update;

import app.repository.PreferencesRepository;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCRequestUpdateAlertState__MemberInjector implements MemberInjector<SCRequestUpdateAlertState> {

  @Override
  public void inject(SCRequestUpdateAlertState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}
