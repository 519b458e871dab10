/*
 * Country-settings state that starts a new session tagged "country change" and then passes the
 * same country code on to the smart-lock check state. It does all of its work inside onStart, with
 * no waiting.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public final class SCLogoutUserState extends CountrySettingsState {

	@Inject
	public SCSessionUtil sessionUtil;

	/**
	 * Kept only to pass on to the next state; this class reads it nowhere else.
	 */
	private final String countryCode;

	public SCLogoutUserState(String newCountryCode) {
		super();
		countryCode = newCountryCode;
	}

	@Override
	public void onStart(SCCountrySettingsFragment countrySettingsFragment) {
		super.onStart(countrySettingsFragment);
		SCActivity activity = contextProvider.activity();
		DependencyInjector.injectDependencies(this, activity);

		sessionUtil.createNewSession("country change");
		((SCCountrySettingsFragment) contextProvider).setState(new SCCheckSmartLockEnabledState(countryCode));
	}

}
