/*
 * Ensures push registration happens before an alert update is sent. attach hands this state to the
 * registration repository as its SyncCallbacks. Which callback the repository invokes decides the
 * path: onFinish continues to SCPrepareAlertForRequestState, while onStart and onProgress both
 * lead to SCMarkUpdateFailedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update

import alerts.tasks.UpdateAlertTask
import app.injection.SyncCallbacks
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import connection.ConnectionAwareTask
import javax.inject.Inject
import javax.inject.Provider

/**
 * Registers the device if needed before the alert is sent.
 */
class SCRegisterDeviceIfNeededState
    @Inject
    constructor
            (connectionChecker: SCConnectionChecker,
             private val pnsRegistrationRepository: SCPnsRegistrationRepository,
             private val googleApiAvailability: SCGoogleApiAvailability,
             private val prepareAlertForRequestStateProvider: Provider<SCPrepareAlertForRequestState>,
             private val markUpdateFailedStateProvider: Provider<SCMarkUpdateFailedState>) :
        ConnectionAwareTask(connectionChecker),
        SyncCallbacks {

    // Here onStart is the failure path, not a start notice: it sends the update to be marked
    // UPDATE_FAILED.
    override fun onStart() {
        stateContext.setState(markUpdateFailedStateProvider.get())
    }

    // The error code goes to the availability helper first, then the flow fails the same way
    // onStart does.
    override fun onProgress(errorCode: Int) {
        googleApiAvailability.notifyError(errorCode)
        onStart()
    }

    override fun onFinish() {
        stateContext.setState(prepareAlertForRequestStateProvider.get())
    }

    override fun attach(updateAlertTask: UpdateAlertTask) {
        super.attach(updateAlertTask)
        // No state change happens here; the next state is set only from one of the callbacks
        // above.
        pnsRegistrationRepository.registerDeviceIfNeeded(this)
    }
}
