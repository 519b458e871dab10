/*
 * Toothpick member injector that fills the preferencesRepository and databaseHelper fields of an
 * SCRecentSearchRepositoryImpl from the given scope. Those fields are assigned directly from this
 * same package, so they cannot be private.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.db.SCDatabaseHelper;
import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRecentSearchRepositoryImpl__MemberInjector implements MemberInjector<SCRecentSearchRepositoryImpl> {
  @Override
  public void inject(SCRecentSearchRepositoryImpl target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.databaseHelper = scope.getInstance(SCDatabaseHelper.class);
  }
}
