/*
 * Checks device registration for push before the pause request. On attach it hands itself to the
 * registration repository as SyncCallbacks, and whichever callback the repository calls picks the
 * next state. onFinish continues to SCRequestPauseAlertsState. Both onStart and onProgress lead to
 * SCMarkPauseFailedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause

import app.injection.SyncCallbacks
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import alerts.tasks.PauseAlertsTask
import javax.inject.Inject
import state.SCBaseState

/**
 * SCRegisterDeviceIfNeededState state is called by:
 * - SCUpdateAlertsStatusState#onSuccess
 */
class SCRegisterDeviceIfNeededState @Inject constructor(connectionChecker: SCConnectionChecker,
                                                        private val pnsRegistrationRepository: SCPnsRegistrationRepository,
                                                        private val googleApiAvailability: SCGoogleApiAvailability,
                                                        private val requestPauseAlertsState: SCRequestPauseAlertsState,
                                                        private val markPauseFailedState: SCMarkPauseFailedState)
    : SCBaseState(connectionChecker), SyncCallbacks {

    /**
     * Here onStart does not begin any work. It moves straight to the failed-marking state.
     */
    override fun onStart() {
        stateContext.setState(markPauseFailedState)
    }

    override fun onProgress(progress: Int) {
        // The progress value is handed to notifyError. onStart is then reused, so this path ends
        // in the same failed-marking state.
        googleApiAvailability.notifyError(progress)
        onStart()
    }

    override fun onFinish() {
        stateContext.setState(requestPauseAlertsState)
    }

    override fun attach(pauseAlertsTask: PauseAlertsTask) {
        super.attach(pauseAlertsTask)
        pnsRegistrationRepository.registerDeviceIfNeeded(this)
    }
}
