/*
 * Fills the two injected fields of a SCFetchFavouritesFromDatabaseState by asking the scope for a
 * PreferencesRepository and a SCFavouriteDatabaseTaskFactory. The state's onStart needs both set
 * before it builds the fetch task.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import app.repository.PreferencesRepository;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFetchFavouritesFromDatabaseState$$MemberInjector   implements MemberInjector<SCFetchFavouritesFromDatabaseState>{

	@SuppressWarnings("unchecked")
	@Override public void inject(SCFetchFavouritesFromDatabaseState target, Scope scope) {
		target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
		target.favouriteDatabaseTaskFactory = scope.getInstance(SCFavouriteDatabaseTaskFactory.class);
	}
}
