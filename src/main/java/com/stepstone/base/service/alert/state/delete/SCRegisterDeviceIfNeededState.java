/*
 * Makes sure the device is registered for push notifications before an alert is deleted. onEnter
 * asks SCPnsRegistrationRepository to register if needed and passes this state as the listener.
 * onRegistered moves on to SCRequestDeleteAlertState, and onRegistrationFailed moves to
 * SCMarkDeleteFailedState. A Google Play error is first handed to SCGoogleApiAvailability and then
 * follows the same failure path.
 */
package com.stepstone.base.service.alert.state.delete;

import com.stepstone.base.service.state.machine.DeleteAlertStateMachine;
import com.stepstone.base.util.fcm.PnsRegistrationListener;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

public class SCRegisterDeviceIfNeededState extends DeleteAlertState implements PnsRegistrationListener {

    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;
    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Override
    public void onEnter(DeleteAlertStateMachine stateMachine) {
        super.onEnter(stateMachine);

        // Both @Inject fields must be set before the repository is used below.
        DependencyInjector.inject(this);
        pnsRegistrationRepository.registerIfNeeded(this);
    }

    @Override
    public void onRegistered() {
        stateMachine.transitionTo(new SCRequestDeleteAlertState());
    }

    @Override
    public void onRegistrationFailed() {
        stateMachine.transitionTo(new SCMarkDeleteFailedState());
    }

    @Override
    public void onGooglePlayError(int errorCode) {
        // The error code goes to handleError first; then the flow ends the same way as a plain
        // registration failure, in SCMarkDeleteFailedState.
        googleApiAvailability.handleError(errorCode);
        onRegistrationFailed();
    }
}
