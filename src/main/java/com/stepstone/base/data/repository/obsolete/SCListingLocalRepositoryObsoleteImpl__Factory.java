/*
 * Builds SCListingLocalRepositoryObsoleteImpl for Toothpick. It pulls a database helper, a
 * preferences repository and a date provider from the requesting scope and passes them to the
 * constructor in that order. Because both annotation checks return false, Toothpick is not asked
 * to keep the result in any scope.
 */
package com.stepstone.base.data.repository.obsolete;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.db.SCDatabaseHelper;
import app.repository.PreferencesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingLocalRepositoryObsoleteImpl__Factory implements Factory<SCListingLocalRepositoryObsoleteImpl> {
  @Override
  public SCListingLocalRepositoryObsoleteImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCDatabaseHelper provideDatabaseHelper0 = targetScope.getInstance(SCDatabaseHelper.class);
    PreferencesRepository sCPreferencesRepository1 = targetScope.getInstance(PreferencesRepository.class);
    SCDateProvider sCDateProvider2 = targetScope.getInstance(SCDateProvider.class);
    return new SCListingLocalRepositoryObsoleteImpl(provideDatabaseHelper0, sCPreferencesRepository1, sCDateProvider2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returns the caller's own scope unchanged, so the three dependencies must be resolvable from
    // whichever scope asks for the repository.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
