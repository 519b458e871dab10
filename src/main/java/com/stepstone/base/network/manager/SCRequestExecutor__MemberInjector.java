/*
 * Sets the request executor's Volley helper, request factory, retry policy factory, config
 * repository and auth header provider from the given scope.
 */
package com.stepstone.base.network.manager;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.util.AuthHeaderProvider;
import com.stepstone.base.util.factory.SCRetryPolicyFactory;
import com.stepstone.base.util.volley.SCVolleyUtil;

import app.repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestExecutor__MemberInjector implements MemberInjector<SCRequestExecutor> {
  @Override
  public void inject(SCRequestExecutor target, Scope scope) {
    // Each lookup goes through the passed scope, so the executor sees child-scope bindings where
    // they exist. The request factory still resolves to the root-scope singleton.
    target.volleyUtil = scope.getInstance(SCVolleyUtil.class);
    target.requestFactory = scope.getInstance(SCRequestFactory.class);
    target.retryPolicyFactory = scope.getInstance(SCRetryPolicyFactory.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.authHeaderProvider = scope.getInstance(AuthHeaderProvider.class);
  }
}
