/*
 * Fills SCRequestPauseAlertsState's two injected fields from the given scope. requestManager gets
 * an SCNetworkRequestManager and requestFactory gets an SCRequestFactory, both by direct
 * assignment.
 */
package com.stepstone.base.service.alert.state.pause;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestPauseAlertsState__MemberInjector implements MemberInjector<SCRequestPauseAlertsState> {
  @Override
  public void inject(SCRequestPauseAlertsState target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
  }
}
