package com.stepstone.base.common.initializer.state;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick member injector that supplies the preferences repository field of
 * SCSetSelectedCountryState from the given scope by direct assignment.
 */
public final class SCSetSelectedCountryState__MemberInjector implements MemberInjector<SCSetSelectedCountryState> {
  @Override
  public void inject(SCSetSelectedCountryState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
  }
}
