/*
 * Country-settings state that loads the favourite listings for the stored country code in the
 * background. When the listings arrive, it moves the fragment on to scheduling expiring-offer
 * notifications with them. onStart injects dependencies, builds the fetch task with this state as
 * its callback and starts it. onListingsLoaded is that callback, and it performs the transition.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.db.model.Listing;
import app.repository.PreferencesRepository;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Inject;

public final class SCFetchFavouritesFromDatabaseState extends CountrySettingsState implements TaskCallback<List<? extends Listing>> {

	@Inject
	public PreferencesRepository preferencesRepository;

	@Inject
	public SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

	@Override
	public void onStart(SCCountrySettingsFragment countrySettingsFragment) {
		super.onStart(countrySettingsFragment);
		SCActivity activity = contextProvider.activity();
		// Injection must come before the next line, since both fields used there are only assigned
		// by the injector.
		DependencyInjector.injectDependencies(this, activity);
		favouriteDatabaseTaskFactory.createFetchFavouritesTask(this, preferencesRepository.getCurrentCountryCode()).fetchAsync();
	}

	//region Implementation of TaskCallback

	@Override
	public void onListingsLoaded(List<? extends Listing> listings) {
		((SCCountrySettingsFragment) contextProvider).setState(new SCScheduleExpiringOfferNotificationsState(listings));
	}

	//endregion
}
