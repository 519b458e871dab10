/*
 * Fills the three injected fields of SCRefreshOAuthTokens, namely the user repository, the session
 * utility and the feature resolver, by looking each type up in the given scope.
 */
package com.stepstone.feature.apply.screen.internal.state;

import app.repository.UserRepository;
import background.FeatureResolver;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCRefreshOAuthTokens__MemberInjector implements MemberInjector<SCRefreshOAuthTokens> {
  @Override public void inject(SCRefreshOAuthTokens target, Scope scope) {
    target.userRepository = scope.getInstance(UserRepository.class);
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
  }
}
