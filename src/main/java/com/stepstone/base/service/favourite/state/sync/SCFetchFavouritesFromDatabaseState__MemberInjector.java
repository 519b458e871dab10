/*
 * Sets the PreferencesRepository and the favourite database task factory on an
 * SCFetchFavouritesFromDatabaseState. Each is fetched by class from a Toothpick scope, assigned to
 * its package-visible field, and used when the state is entered.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;

import app.repository.PreferencesRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFetchFavouritesFromDatabaseState__MemberInjector implements MemberInjector<SCFetchFavouritesFromDatabaseState> {

    @Override
    public void inject(SCFetchFavouritesFromDatabaseState target, Scope scope) {
        target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
        target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
    }
}
