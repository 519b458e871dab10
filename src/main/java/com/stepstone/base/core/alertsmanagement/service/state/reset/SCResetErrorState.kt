/*
 * Final state for any failed reset step. On attach, it reports the task as failed to the task's
 * connector and sets no further state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset

import com.stepstone.base.core.alertsmanagement.service.task.SCResetAlertJobCountTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.state.ErrorHandlingPresenter
import javax.inject.Inject

class SCResetErrorState @Inject constructor(connectionChecker: SCConnectionChecker)
    : ErrorHandlingPresenter<SCResetAlertJobCountTask>(connectionChecker) {
    override fun attach(stateContext: SCResetAlertJobCountTask) {
        super.attach(stateContext)
        stateContext.connector.notifyTaskFailed(stateContext)
    }
}
