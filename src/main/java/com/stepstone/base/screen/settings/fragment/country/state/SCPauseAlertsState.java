/*
 * Country-settings state that pauses alerts before the country switch continues. onStart registers
 * a local receiver for alert broadcasts and connects to the alert service. Once connected, the
 * binder is told to pause alerts and the connection callback is dropped. Progress then waits for a
 * broadcast whose categories include the paused key; only that moves the fragment to the login
 * check with the same country code. onStop unregisters the receiver.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.support.v4.content.LocalBroadcastManager;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.CollectionUtils;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.service.SCAlertService;
import com.stepstone.base.service.ServiceConnectionCallback;
import com.stepstone.base.service.alert.AlertServiceConnector;
import com.stepstone.base.service.alert.factory.SCAlertServiceConnectorFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.Set;

import javax.inject.Inject;

public final class SCPauseAlertsState extends CountrySettingsState implements ServiceConnectionCallback {

	@Inject
	public SCAlertServiceConnectorFactory alertServiceConnectorFactory;

	@Inject
	public SCAndroidObjectsFactory androidObjectsFactory;

	/**
	 * Assigned only in registerReceiver, so onStop works only after onStart has registered the
	 * receiver; otherwise unregistering would dereference null.
	 */
	private LocalBroadcastManager localBroadcastManager;

	private AlertServiceConnector alertServiceConnector;

	private final String countryCode;

	private final BroadcastReceiver alertsReceiver;

	public SCPauseAlertsState(String newCountryCode) {
		super();
		countryCode = newCountryCode;
		alertsReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				String actionBroadcastKey = "com.stepstone.base.ALERTS_PAUSED";

				// moves on to the login check once the alerts have been paused
				Set<String> categories = intent.getCategories();
				// The test is on the intent's categories, not its action. An alerts-updated
				// broadcast, or any intent without the paused category, leaves the state where it
				// is.
				if (categories != null && CollectionUtils.INSTANCE.isNotEmpty(categories)
						&& categories.contains(actionBroadcastKey)) {
					getFragment().setState(new SCCheckUserLoginState(countryCode));
				}
			}
		};
	}

	private SCCountrySettingsFragment getFragment() {
		return (SCCountrySettingsFragment) contextProvider;
	}

	//region Implementation of ServiceConnectionCallback

	@Override
	public void onServiceConnected(Binder service) {
		attachToAlertService((SCAlertService.AlertBinder) service);
	}

	//endregion

	@Override
	public void onStart(SCCountrySettingsFragment countrySettingsFragment) {
		super.onStart(countrySettingsFragment);
		SCActivity activity = getFragment().activity();
		DependencyInjector.injectDependencies(this, activity);

		registerReceiver(activity);

		// A new connector is created on each start and registers this state as its callback.
		// onServiceConnected later casts the binder to AlertBinder, so a binder of any other type
		// would throw ClassCastException.
		alertServiceConnector = alertServiceConnectorFactory.createConnector(activity);
		alertServiceConnector.registerServiceConnectedCallback(this);
	}

	public void attachToAlertService(SCAlertService.AlertBinder alertBinder) {
		// With a null binder no pause is requested, yet the callback below is still removed.
		if (alertBinder != null) {
			alertBinder.pauseAlerts();
		}
		alertServiceConnector.unregisterServiceConnectedCallback();
	}

	@Override
	public void onStop(SCCountrySettingsFragment countrySettingsFragment) {
		super.onStop(countrySettingsFragment);
		unregisterReceiver();
	}

	//region Methods to handle BroadcastReceiver

	private void registerReceiver(Context context) {
		IntentFilter intentFilter = androidObjectsFactory.createIntentFilterWithActions("com.stepstone.base.ALERTS_UPDATED",
			"com.stepstone.base.ALERTS_PAUSED");
		localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(context);
		localBroadcastManager.registerReceiver(alertsReceiver, intentFilter);
	}

	private void unregisterReceiver() {
		localBroadcastManager.unregisterReceiver(alertsReceiver);
	}

	//endregion

}
