/*
 * Asks the repository to register the device if needed, passing this object as the callback,
 * before the delete request is sent. onFinish moves on to the delete request and onStart moves to
 * marking the deletion failed. onProgress reports its error code through googleApiAvailability and
 * then takes the same failed path.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete

import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import app.injection.SyncCallbacks
import app.presenter2.ConnectionAwarePresenter
import alerts.tasks.DeleteAlertTask
import javax.inject.Inject
import javax.inject.Provider

class SCRegisterDeviceIfNeededState @Inject internal constructor(
        connectionChecker: SCConnectionChecker,
        private val pnsRegistrationRepository: SCPnsRegistrationRepository,
        private val googleApiAvailability: SCGoogleApiAvailability,
        private val requestDeleteAlertStateProvider: Provider<SCRequestDeleteAlertState>,
        private val markDeleteFailedStateProvider: Provider<SCMarkDeleteFailedState>
) : ConnectionAwarePresenter(connectionChecker), SyncCallbacks {

    // Registration failed: the deletion is marked as failed
    override fun onStart() {
        task.state = markDeleteFailedStateProvider.get()
    }

    /**
     * The error code goes to notifyError first, so it is reported even though the resulting state
     * is the same as for onStart.
     */
    override fun onProgress(errorCode: Int) {
        googleApiAvailability.notifyError(errorCode)
        onStart()
    }

    // Device is registered: the deletion can be requested
    override fun onFinish() {
        task.state = requestDeleteAlertStateProvider.get()
    }

    override fun execute(deleteAlertTask: DeleteAlertTask) {
        super.execute(deleteAlertTask)
        // execute sets no state itself; the state changes only when the repository calls one of
        // the callbacks above.
        pnsRegistrationRepository.registerDeviceIfNeeded(this)
    }
}
