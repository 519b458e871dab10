/*
 * Fills the two injectable fields of a JobMatchUserReattributionEvent from the given Toothpick
 * scope, so the event can read preferences and Adjust event values once it is built.
 */
package com.stepstone.base.util.analytics.command.event;

import app.repository.PreferencesRepository;

import sl.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public  final class JobMatchUserReattributionEvent__MemberInjector implements MemberInjector<JobMatchUserReattributionEvent> {
  @Override public void inject(JobMatchUserReattributionEvent target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
  }
}
