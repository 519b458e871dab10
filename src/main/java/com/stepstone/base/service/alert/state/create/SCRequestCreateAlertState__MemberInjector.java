/*
 * Resolves the request manager, preferences repository, request factory and Android objects
 * factory from the scope and assigns them to SCRequestCreateAlertState. onEnter needs the first
 * three to send the request, and both result paths need the last one to broadcast.
 */
package com.stepstone.base.service.alert.state.create;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import app.repository.PreferencesRepository;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestCreateAlertState__MemberInjector implements MemberInjector<SCRequestCreateAlertState> {
  @Override
  public void inject(SCRequestCreateAlertState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
  }
}
