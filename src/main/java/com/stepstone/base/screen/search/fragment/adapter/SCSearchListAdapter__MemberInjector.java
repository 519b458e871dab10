/*
 * Sets the adapter's localeUtil and preferencesRepository from the given Toothpick scope. The
 * adapter uses both only to look up the locale name shown on its change-language row.
 */
package com.stepstone.base.screen.search.fragment.adapter;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "unused"})
public final class SCSearchListAdapter__MemberInjector implements MemberInjector<com.stepstone.base.screen.search.fragment.adapter.SCSearchListAdapter> {
  @Override
  public void inject(com.stepstone.base.screen.search.fragment.adapter.SCSearchListAdapter target, Scope scope) {
      target.localeUtil = scope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
      target.preferencesRepository = scope.getInstance(gk.PreferencesRepository.class);
  }
}
