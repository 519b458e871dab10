/*
 * Sets the state's configRepository from the Toothpick scope passed to inject; it is the only
 * field this injector fills.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "unused"})
public final class SCCheckIfNeedToLoadLocationsState__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.fragment.state.SCCheckIfNeedToLoadLocationsState> {
  @Override
  public void inject(com.stepstone.base.screen.search.fragment.state.SCCheckIfNeedToLoadLocationsState target, Scope scope) {
      target.configRepository = scope.getInstance(gk.ConfigRepository.class);
  }
}
