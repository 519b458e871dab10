/*
 * Terminal state for a completed deletion, entered after the alert is removed from the database:
 * it reports the task as succeeded to its connector and sets no further state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete

import com.stepstone.base.core.common.os.SCConnectionChecker
import app.presenter2.ConnectionAwarePresenter
import alerts.tasks.DeleteAlertTask
import javax.inject.Inject

class SCDeleteSuccessfulState @Inject internal constructor(
        connectionChecker: SCConnectionChecker
) : ConnectionAwarePresenter(connectionChecker) {

    override fun execute(deleteAlertTask: DeleteAlertTask) {
        super.execute(deleteAlertTask)
        task.connector.notifyTaskSucceeded(task)
    }
}
