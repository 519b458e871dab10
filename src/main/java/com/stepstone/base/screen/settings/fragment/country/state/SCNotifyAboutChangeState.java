/*
 * Country-settings state that announces a finished country switch inside the app. It sends a
 * language-changed local broadcast, then a country-changed one, and then moves the fragment to the
 * completed state. The intents and the broadcast manager come from the injected factory, so
 * injection has to run before either is used.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public final class SCNotifyAboutChangeState extends CountrySettingsState {

	@Inject
	public SCAndroidObjectsFactory androidObjectsFactory;

	//region Overriden methods

	@Override
	public void onStart(SCCountrySettingsFragment countrySettingsFragment) {
		super.onStart(countrySettingsFragment);
		SCActivity activity = contextProvider.activity();
		DependencyInjector.injectDependencies(this, activity);

		LocalBroadcastManager localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(activity);

		// Both intents carry only an action, so any receiver registered with the local broadcast
		// manager for these action strings gets them. Local broadcasts stay inside the app
		// process.
		Intent languageChangeEntity = androidObjectsFactory.createIntentWithAction("com.stepstone.base.LANGUAGE_CHANGED_EVENT");
		Intent countryChangeIntent = androidObjectsFactory.createIntentWithAction("com.stepstone.base.COUNTRY_CHANGED_EVENT");
		localBroadcastManager.sendBroadcast(languageChangeEntity);
		localBroadcastManager.sendBroadcast(countryChangeIntent);

		((SCCountrySettingsFragment) contextProvider).setState(new CountryChangeCompletedState());
	}

	//endregion

}
