/*
 * Registration step of alert creation: asks SCPnsRegistrationRepository to register, with this
 * state as listener, then moves on from whichever callback arrives. Success leads to
 * AlertRegisteredState. A registration failure or a Google Play services error leads to
 * SCMarkCreationFailedState; for a Play services error, the error code first goes to
 * SCGoogleApiAvailability.
 */
package com.stepstone.base.service.alert.state.create;

import com.stepstone.base.service.connection.state.StateMachine;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.fcm.PnsRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

public class SCRegisterDeviceIfNeededState extends AlertState implements PnsRegistrationListener {

    @Inject
    SCGoogleApiAvailability googleApiAvailability;
    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;

    @Override
    public void onEnter(StateMachine stateMachine) {
        super.onEnter(stateMachine);
        DependencyInjector.inject(this);

        pnsRegistrationRepository.register(this);
    }

    @Override
    public void onRegistered() {
        ((StateMachine) stateContext).transitionTo(new AlertRegisteredState());
    }

    @Override
    public void onRegistrationFailed() {
        ((StateMachine) stateContext).transitionTo(new SCMarkCreationFailedState());
    }

    @Override
    public void onPlayServicesError(int errorCode) {
        googleApiAvailability.handleError(errorCode);
        // Delegates here so both failure paths end in the same transition.
        onRegistrationFailed();
    }

}
