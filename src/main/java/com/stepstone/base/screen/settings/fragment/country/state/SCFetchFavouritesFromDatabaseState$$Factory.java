/*
 * Builds a SCFetchFavouritesFromDatabaseState with its no-argument constructor. The paired member
 * injector then fills its injected fields from the given scope before the instance is returned.
 * The scope is used exactly as passed in, and both annotation flags report false.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFetchFavouritesFromDatabaseState$$Factory implements Factory<SCFetchFavouritesFromDatabaseState> {

	private MemberInjector<SCFetchFavouritesFromDatabaseState> memberInjector = new SCFetchFavouritesFromDatabaseState$$MemberInjector();

	@SuppressWarnings("unchecked")
	@Override public SCFetchFavouritesFromDatabaseState createInstance(Scope scope) {
		scope = getTargetScope(scope);
		SCFetchFavouritesFromDatabaseState scCountrySettingsFetchFromDatabaseState = new SCFetchFavouritesFromDatabaseState();
		memberInjector.inject(scCountrySettingsFetchFromDatabaseState, scope);
		return scCountrySettingsFetchFromDatabaseState;
	}

	@Override public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override public boolean hasScopeAnnotation() {
		return false;
	}
}
