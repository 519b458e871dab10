package com.stepstone.base.util.fcm.singleoffer.step;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * This class is a member injector.
 * It is used by Toothpick to inject dependencies in SCFetchListingApiStep
 */
public final class SCFetchListingApiStep__MemberInjector implements MemberInjector<SCFetchListingApiStep> {
  /**
   * Both fields are public on the target and come from the given scope. Assignment order does not
   * matter, since neither value is used here.
   */
  @Override public void inject(SCFetchListingApiStep target, Scope scope) {
    target.requestManager = scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
  }
}
