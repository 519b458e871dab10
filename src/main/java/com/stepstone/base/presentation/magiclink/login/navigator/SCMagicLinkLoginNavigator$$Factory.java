/*
 * Builds SCMagicLinkLoginNavigator for Toothpick. It passes ApplyNowScope.class to the scope it is
 * given, takes the returned scope, and resolves all six constructor dependencies there.
 */
package com.stepstone.base.presentation.magiclink.login.navigator;

import com.stepstone.base.util.dependencies.ApplyNowScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMagicLinkLoginNavigator$$Factory implements Factory<com.stepstone.base.presentation.magiclink.login.navigator.SCMagicLinkLoginNavigator> {
  @Override
  public com.stepstone.base.presentation.magiclink.login.navigator.SCMagicLinkLoginNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The navigator receives the SCActivity found in that scope, so every screen it starts is
    // launched from that activity.
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.c(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.SCUrlBuilder param2 = targetScope.c(com.stepstone.base.util.SCUrlBuilder.class);
    com.stepstone.base.util.fragment.SCFragmentUtil param3 = targetScope.c(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    com.stepstone.base.util.SCMailboxIntentProvider param4 = targetScope.c(com.stepstone.base.util.SCMailboxIntentProvider.class);
    com.stepstone.base.util.googleplay.SCGoogleApiClientFactory param5 = targetScope.c(com.stepstone.base.util.googleplay.SCGoogleApiClientFactory.class);
    com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory param6 = targetScope.c(com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory.class);
    return new com.stepstone.base.presentation.magiclink.login.navigator.SCMagicLinkLoginNavigator(param1, param2, param3, param4, param5, param6);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is the one tied to ApplyNowScope rather than the caller's own scope.
    return scope.a(ApplyNowScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True here matches the @ApplyNowScope annotation on the navigator class.
    return true;
  }
}
