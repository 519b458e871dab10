/*
 * Injects the network request manager and the request factory into an
 * SCRequestResetAlertJobCountState, taking both from the given Toothpick scope and setting the
 * fields directly.
 */
package com.stepstone.base.service.alert.state.reset;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestResetAlertJobCountState__MemberInjector implements MemberInjector<SCRequestResetAlertJobCountState> {
  @Override
  public void inject(SCRequestResetAlertJobCountState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}
