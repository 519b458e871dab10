/*
 * Success step of the alert-update state machine: once it is attached, it reports the task as
 * succeeded to the task's connector and sets no further state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update

import alerts.tasks.UpdateAlertTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import connection.ConnectionAwareTask
import javax.inject.Inject

class SCUpdateSuccessfulState @Inject constructor(
    connectionChecker: SCConnectionChecker
) : ConnectionAwareTask(connectionChecker) {

    override fun attach(context: UpdateAlertTask) {
        super.attach(context)
        stateContext.connector.notifyTaskSucceeded(stateContext)
    }
}
