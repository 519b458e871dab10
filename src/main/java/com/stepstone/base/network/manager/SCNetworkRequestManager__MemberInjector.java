/*
 * Sets the network request manager's URL-building, session, execution, request-building and
 * feature-flag collaborators from the given scope. The request factory it receives is the same
 * root singleton that is injected into the executor.
 */
package com.stepstone.base.network.manager;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.SCUrlBuilder;

import background.FeatureResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNetworkRequestManager__MemberInjector implements MemberInjector<SCNetworkRequestManager> {
  @Override
  public void inject(SCNetworkRequestManager target, Scope scope) {
    target.urlBuilder = scope.getInstance(SCUrlBuilder.class);
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
    target.requestExecutor = scope.getInstance(SCRequestExecutor.class);
    target.networkRequestFactory = scope.getInstance(SCRequestFactory.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
  }
}
