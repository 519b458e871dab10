/*
 * Fills SCAlertDao's preferencesRepository from the given scope, the field that the DAO's
 * constructor asks to have injected.
 */
package com.stepstone.base.db.dao;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCAlertDao__MemberInjector implements MemberInjector<SCAlertDao> {
  @Override
  public void inject(SCAlertDao target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
  }
}
