/*
 * Terminal failure state. Attaching it reports the owning context as failed through the context's
 * connector, and it starts no further task or state change.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause

import com.stepstone.base.core.common.os.SCConnectionChecker
import alerts.tasks.AlertTask
import alerts.tasks.PauseAlertsTask
import javax.inject.Inject
import state.SCBaseState

/**
 * SCPauseErrorState is a last state called when pausing alerts fail.
 */
class SCPauseErrorState @Inject constructor(connectionChecker: SCConnectionChecker)
    : SCBaseState(connectionChecker) {

    override fun attach(pauseAlertsTask: PauseAlertsTask) {
        super.attach(pauseAlertsTask)
        // The context itself is passed so the connector receives the task that failed.
        stateContext.connector.notifyTaskFailed(stateContext)
    }
}
