/*
 * Sets eventTrackingRepository on SCPerformSearchFromDeepLinkState from the Toothpick scope.
 * onEnter calls trackDeepLink on it, so injection must come first.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "unused"})
public final class SCPerformSearchFromDeepLinkState__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.fragment.state.SCPerformSearchFromDeepLinkState> {
  @Override
  public void inject(com.stepstone.base.screen.search.fragment.state.SCPerformSearchFromDeepLinkState target, Scope scope) {
      target.eventTrackingRepository = scope.getInstance(gk.AuthenticationDependency.class);
  }
}
