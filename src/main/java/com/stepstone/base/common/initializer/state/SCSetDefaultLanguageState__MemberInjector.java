package com.stepstone.base.common.initializer.state;

import com.stepstone.base.util.SCLocaleUtil;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick member injector that fills the preferences repository and locale utility of
 * SCSetDefaultLanguageState from the given scope by direct field assignment, so both fields must
 * be non-private.
 */
public final class SCSetDefaultLanguageState__MemberInjector implements MemberInjector<SCSetDefaultLanguageState> {
  @Override
  public void inject(SCSetDefaultLanguageState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
  }
}
