/*
 * The pause-flow counterpart of the delete-flow registration state, with the same simple name but
 * in another package. onEnter asks SCPnsRegistrationRepository to register the device if needed,
 * with this state as the listener. Success moves on to SCRequestPauseAlertsState and failure to
 * SCMarkPauseFailedState. A Google Play error is passed to SCGoogleApiAvailability and then
 * treated as a failure.
 */
package com.stepstone.base.service.alert.state.pause;

import com.stepstone.base.service.state.machine.PauseStateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.fcm.PnsRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

public class SCRegisterDeviceIfNeededState extends PauseAlertState implements PnsRegistrationListener {

    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;
    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Override
    public void onEnter(PauseStateMachine stateMachine) {
        super.onEnter(stateMachine);

        // Both @Inject fields have to be set before registerIfNeeded is called below.
        DependencyInjector.inject(this);
        pnsRegistrationRepository.registerIfNeeded(this);
    }

    @Override
    public void onRegistered() {
        stateMachine.transitionTo(new SCRequestPauseAlertsState());
    }

    @Override
    public void onRegistrationFailed() {
        stateMachine.transitionTo(new SCMarkPauseFailedState());
    }

    @Override
    public void onGooglePlayError(int errorCode) {
        // handleError runs before the failure transition; after it, the flow ends in
        // SCMarkPauseFailedState, as for any other registration failure.
        googleApiAvailability.handleError(errorCode);
        onRegistrationFailed();
    }
}
