/*
 * Fills the five dependency fields of an SCAbstractSearchEvent, or of any subclass passed in, by
 * looking up each field's type in the given Toothpick scope.
 */
package com.stepstone.base.util.analytics.command.event;

import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;

import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;

import sl.AdjustEventValuesProvider;

import toothpick.MemberInjector;
import toothpick.Scope;

public  final class SCAbstractSearchEvent__MemberInjector implements MemberInjector<SCAbstractSearchEvent> {
  @Override public void inject(SCAbstractSearchEvent target, Scope scope) {
    // Fields are assigned one after another, so if a lookup throws, every field after it stays
    // unset.
    target.sessionUtil = scope.getInstance(SCSessionUtil.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.adjustEventValuesProvider = scope.getInstance(AdjustEventValuesProvider.class);
  }
}
