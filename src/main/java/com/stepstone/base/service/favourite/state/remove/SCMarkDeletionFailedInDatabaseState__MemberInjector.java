/*
 * Toothpick member injector that sets the preferences repository and database task factory on an
 * SCMarkDeletionFailedInDatabaseState from the given scope.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkDeletionFailedInDatabaseState__MemberInjector implements MemberInjector<SCMarkDeletionFailedInDatabaseState> {
  @Override public void inject(SCMarkDeletionFailedInDatabaseState target, Scope scope) {
    // These are exactly the two @Inject fields that the target declares.
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
  }
}
