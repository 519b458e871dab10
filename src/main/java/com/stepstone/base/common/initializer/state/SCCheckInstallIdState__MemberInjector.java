/*
 * Toothpick member injector that assigns the preferences repository of SCCheckInstallIdState from
 * the supplied scope. The field must be non-private for this direct write.
 */
package com.stepstone.base.common.initializer.state;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckInstallIdState__MemberInjector implements MemberInjector<SCCheckInstallIdState> {
  @Override
  public void inject(SCCheckInstallIdState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
  }
}
