/*
 * Sets the deep-link state's localeUtil and deepLinkingService from the Toothpick scope; onEnter
 * reads both, so injection has to happen before the state is entered.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "unused"})
public final class SCCheckDeepLinkState__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.fragment.state.SCCheckDeepLinkState> {
  @Override
  public void inject(com.stepstone.base.screen.search.fragment.state.SCCheckDeepLinkState target, Scope scope) {
      target.localeUtil = scope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
      target.deepLinkingService = scope.getInstance(hk.HarmonisedJobAdDependency.class);
  }
}
