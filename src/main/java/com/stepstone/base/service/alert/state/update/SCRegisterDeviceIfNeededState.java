/*
 * Asks the push registration repository to register the device, then waits for one of the three
 * listener callbacks. Success moves to SCDeviceRegisteredState. A failed registration or a Play
 * Services error moves to SCMarkUpdateFailedState, which marks the alert UPDATE_FAILED.
 */
package com.stepstone.base.service.alert.state.update;

import com.stepstone.base.service.state.context.UpdateStateContext;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.fcm.PnsRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

public class SCRegisterDeviceIfNeededState extends UpdateBaseState
    implements PnsRegistrationListener {

    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;

    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Override
    public void enter(UpdateStateContext context) {
        super.enter(context);

        DependencyInjector.inject(this);

        // This state is the listener, so the outcome arrives through onRegistered,
        // onRegistrationFailed or onPlayServicesError.
        pnsRegistrationRepository.register(this);
    }

    @Override
    public void onRegistered() {
        ((UpdateStateContext) context).setState(new SCDeviceRegisteredState());
    }

    @Override
    public void onRegistrationFailed() {
        ((UpdateStateContext) context).setState(new SCMarkUpdateFailedState());
    }

    @Override
    public void onPlayServicesError(int errorCode) {
        // The error code goes to the availability helper first. The flow then ends exactly as a
        // failed registration does.
        googleApiAvailability.handleError(errorCode);
        onRegistrationFailed();
    }
}
