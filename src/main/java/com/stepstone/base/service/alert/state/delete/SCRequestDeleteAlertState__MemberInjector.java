/*
 * Fills the two injected fields of SCRequestDeleteAlertState from the given scope. requestManager
 * gets the scope's SCNetworkRequestManager and requestFactory gets its SCRequestFactory. Both
 * fields are assigned directly.
 */
package com.stepstone.base.service.alert.state.delete;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestDeleteAlertState__MemberInjector implements MemberInjector<SCRequestDeleteAlertState> {
  @Override
  public void inject(SCRequestDeleteAlertState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}
