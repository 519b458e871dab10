/*
 * Toothpick member injector that sets the preferences repository field of SCCheckFirstStartState
 * from whatever scope the injection runs against.
 */
package com.stepstone.base.common.initializer.state;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckFirstStartState__MemberInjector implements MemberInjector<SCCheckFirstStartState> {
  @Override
  public void inject(SCCheckFirstStartState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
  }
}
