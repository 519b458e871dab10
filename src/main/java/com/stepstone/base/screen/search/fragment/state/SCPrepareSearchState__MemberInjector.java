/*
 * Sets preferencesRepository, softKeyboardUtil and searchCriteriaMapper on SCPrepareSearchState
 * from one Toothpick scope, the state SearchFragment's injector also obtains from its scope.
 */
package com.stepstone.base.screen.search.fragment.state;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "unused"})
public final class SCPrepareSearchState__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState> {
  @Override
  public void inject(com.stepstone.base.screen.search.fragment.state.SCPrepareSearchState target, Scope scope) {
      target.preferencesRepository = scope.getInstance(gk.PreferencesRepository.class);
      target.softKeyboardUtil = scope.getInstance(com.stepstone.base.core.common.os.SCSoftKeyboardUtil.class);
      target.searchCriteriaMapper = scope.getInstance(com.stepstone.base.data.mapper.SCSearchCriteriaMapper.class);
  }
}
