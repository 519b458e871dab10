package com.stepstone.base.common.initializer.state;

import com.stepstone.base.core.common.SCIdGenerator;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Toothpick member injector that assigns the preferences repository and ID generator of
 * SCGenerateInstallIdState from the given scope. The fields are written directly, so they must be
 * non-private.
 */
public final class SCGenerateInstallIdState__MemberInjector implements MemberInjector<SCGenerateInstallIdState> {
  @Override
  public void inject(SCGenerateInstallIdState target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.idGenerator = scope.getInstance(SCIdGenerator.class);
  }
}
