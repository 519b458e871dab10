/*
 * Toothpick member injector that fills the two injected fields of SCFetchListingCounterStep from
 * the given scope, looking up each one by its class.
 */
package com.stepstone.base.common.listingcount.step;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFetchListingCounterStep__MemberInjector implements MemberInjector<SCFetchListingCounterStep> {
  @Override 
  public void inject(SCFetchListingCounterStep target, Scope scope) {
    // It writes the package-private fields directly, so this class must stay in the same package
    // as the step.
    target.requestManager = scope.getInstance(com.stepstone.base.network.manager.SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(com.stepstone.base.network.factory.SCRequestFactory.class);
  }
}
