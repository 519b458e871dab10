/*
 * Terminal success state. Attaching it reports the owning context as succeeded through the
 * connector, and it starts no further task or state change.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause

import com.stepstone.base.core.common.os.SCConnectionChecker
import alerts.tasks.AlertTask
import alerts.tasks.PauseAlertsTask
import javax.inject.Inject
import state.SCBaseState

/**
 * SCPauseSuccessfulState is a last state called when pausing alerts success.
 */
class SCPauseSuccessfulState @Inject constructor(connectionChecker: SCConnectionChecker)
    : SCBaseState(connectionChecker) {
    override fun attach(pauseAlertsTask: PauseAlertsTask) {
        super.attach(pauseAlertsTask)
        // The context itself is passed so the connector receives the task that finished.
        stateContext.connector.notifyTaskSucceeded(stateContext)
    }
}
