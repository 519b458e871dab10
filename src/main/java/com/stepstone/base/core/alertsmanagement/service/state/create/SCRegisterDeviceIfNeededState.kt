/*
 * Asks the push registration repository to register the device if needed, and passes itself as the
 * callbacks. onStart and onProgress both lead to the mark-failed state; onProgress first reports
 * the Play Services result code. onFinish continues to the create-request state with the context's
 * alert API object.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create

import alerts.create.task.ConnectionCheckerTaskBase
import alerts.tasks.CreateAlertTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import javax.inject.Inject
import javax.inject.Provider
import app.injection.SyncCallbacks

class SCRegisterDeviceIfNeededState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val pnsRegistrationRepository: SCPnsRegistrationRepository,
    private val googleApiAvailability: SCGoogleApiAvailability,
    private val requestCreateAlertStateFactory: RequestCreateAlertState.RequestCreateAlertStateFactory,
    private val markCreationFailedStateProvider: Provider<SCMarkCreationFailedState>
) : ConnectionCheckerTaskBase(connectionChecker), SyncCallbacks {
    /**
     * Reaching this callback moves the flow straight to the creation-failed marking.
     */
    override fun onStart() {
        stateContext.setState(markCreationFailedStateProvider.get())
    }

    override fun onProgress(connectionResult: Int) {
        // Report the Play Services problem, then treat the creation as failed
        googleApiAvailability.notifyError(connectionResult)
        onStart()
    }

    override fun onFinish() {
        // With no alert API object the call throws, and no next state is set.
        val alertApi = stateContext.alertApi ?: throw IllegalStateException("AlertApi is null")
        stateContext.setState(requestCreateAlertStateFactory.create(alertApi))
    }

    override fun execute(createAlertTask: CreateAlertTask) {
        super.execute(createAlertTask)
        pnsRegistrationRepository.registerDeviceIfNeeded(this)
    }
}
