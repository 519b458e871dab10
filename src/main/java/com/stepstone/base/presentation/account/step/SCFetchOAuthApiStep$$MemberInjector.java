/*
 * Fills an already constructed SCFetchOAuthApiStep with its three collaborators looked up in the
 * given Scope. The constructor's credentials are supplied separately by whoever builds the step.
 */
package com.stepstone.base.presentation.account.step;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.SCUriUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFetchOAuthApiStep$$MemberInjector implements MemberInjector<SCFetchOAuthApiStep> {
  @Override public void inject(SCFetchOAuthApiStep target, Scope scope) {
    target.requestManager = scope.getInstance(SCNetworkRequestManager.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.uriUtil = scope.getInstance(SCUriUtil.class);
  }
}
