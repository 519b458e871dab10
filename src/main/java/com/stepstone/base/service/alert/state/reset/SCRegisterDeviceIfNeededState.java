/*
 * Reset step that registers the device for push notifications, passing itself as the listener.
 * onRegistered moves on to SCRequestResetAlertJobCountState. onRegistrationFailed and
 * onPlayServicesError both end in AlertErrorState, so the server request only follows a successful
 * registration.
 */
package com.stepstone.base.service.alert.state.reset;

import com.stepstone.base.service.state.machine.AlertStateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.fcm.PnsRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

public class SCRegisterDeviceIfNeededState extends AlertBaseState implements PnsRegistrationListener {

	@Inject
	SCPnsRegistrationRepository pnsRegistrationRepository;
	@Inject
	SCGoogleApiAvailability googleApiAvailability;

	@Override
	public void onRegistrationFailed() {
		context.setState(new AlertErrorState());
	}

	@Override
	public void onPlayServicesError(int errorCode) {
		// The Play services error code goes to SCGoogleApiAvailability first; after that the error
		// is treated like any other failed registration.
		googleApiAvailability.handleError(errorCode);

		onRegistrationFailed();
	}

	@Override
	public void onEnter(AlertStateMachine context) {
		super.onEnter(context);

		DependencyInjector.inject(this);
		pnsRegistrationRepository.register(this);
	}

	@Override
	public void onRegistered() {
		context.setState(new SCRequestResetAlertJobCountState());
	}
}
