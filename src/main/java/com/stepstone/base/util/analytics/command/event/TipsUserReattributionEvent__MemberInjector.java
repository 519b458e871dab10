/*
 * Gives a TipsUserReattributionEvent its preferences repository and Adjust values provider from
 * the scope, matching the two lookups done for JobMatchUserReattributionEvent.
 */
package com.stepstone.base.util.analytics.command.event;

import app.repository.PreferencesRepository;

import sl.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public  final class TipsUserReattributionEvent__MemberInjector implements MemberInjector<TipsUserReattributionEvent> {
  @Override public void inject(TipsUserReattributionEvent target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
  }
}
