/*
 * Country-settings state that reconfigures tracking after the country changes. It reads the newly
 * stored country code, clears recorded tracking events, and adds or removes the IVW tracker
 * depending on that code. It then moves the fragment to the language-change state.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.tracking.tracker.SCIVWTracker;
import app.repository.EventTrackingRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

import kotlin.text.StringsKt;
import toothpick.Lazy;

public final class SCReconfigureTrackersState extends CountrySettingsState {

	@Inject
	public PreferencesRepository preferencesRepository;

	@Inject
	public EventTrackingRepository eventTrackingRepository;

	@Inject
	public Lazy<SCIVWTracker> ivwTracker;

	//region Overriden methods

	@Override
	public void onStart(SCCountrySettingsFragment countrySettingsFragment) {
		super.onStart(countrySettingsFragment);

		SCActivity activity = contextProvider.activity();
		DependencyInjector.injectDependencies(this, activity);

		// Read only after injection. The check below ignores case, so "DE" or "De" also take the
		// add branch, while a null code matches nothing and leads to removal.
		String newCountryCode = preferencesRepository.getCurrentCountryCode();
		eventTrackingRepository.resetEvents();

		// the IVW tracker is only active for the "de" country code
		if (StringsKt.equals(newCountryCode, "de", true)) {
			activity.getTrackerManager().removeTrackersAndAddTrackers(ivwTracker.get());
		} else {
			activity.getTrackerManager().removeTrackers(SCIVWTracker.class);
		}

		((SCCountrySettingsFragment) contextProvider).setState(new SCChangeLanguageState());
	}

	//endregion
}
