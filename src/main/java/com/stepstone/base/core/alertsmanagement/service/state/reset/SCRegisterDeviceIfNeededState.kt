/*
 * Second reset state. It asks the push registration repository to register the device if needed,
 * passing itself as the callbacks. An error or a failed registration sends the task to the error
 * state. Success moves on to the state that sends the reset request to the server.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset

import com.stepstone.base.core.alertsmanagement.service.task.SCResetAlertJobCountTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.state.ErrorHandlingPresenter
import javax.inject.Inject
import javax.inject.Provider
import app.injection.SyncCallbacks
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability

class SCRegisterDeviceIfNeededState @Inject constructor(
        connectionChecker: SCConnectionChecker,
        private val pnsRegistrationRepository: SCPnsRegistrationRepository,
        private val googleApiAvailability: SCGoogleApiAvailability,
        private val requestResetAlertJobCountStateProvider: Provider<SCRequestResetAlertJobCountState>,
        private val resetErrorStateProvider: Provider<SCResetErrorState>
) : ErrorHandlingPresenter<SCResetAlertJobCountTask>(connectionChecker), SyncCallbacks {

    override fun attach(stateContext: SCResetAlertJobCountTask) {
        super.attach(stateContext)
        // The repository answers through this state's onStart, onProgress or onFinish.
        pnsRegistrationRepository.registerDeviceIfNeeded(this)
    }

    // Registration failed
    override fun onStart() {
        stateContext.setState(resetErrorStateProvider.get())
    }

    override fun onProgress(errorCode: Int) {
        // The error code is first handed to the Google API availability helper. The case then ends
        // like a failed registration, by calling onStart.
        googleApiAvailability.notifyError(errorCode)
        onStart()
    }

    // The reset request is only sent after registration succeeds
    override fun onFinish() {
        stateContext.setState(requestResetAlertJobCountStateProvider.get())
    }
}
