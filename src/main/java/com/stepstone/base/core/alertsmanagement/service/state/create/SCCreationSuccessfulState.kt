package com.stepstone.base.core.alertsmanagement.service.state.create

import alerts.create.task.ConnectionCheckerTaskBase
import alerts.tasks.AlertTask
import alerts.tasks.CreateAlertTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import javax.inject.Inject

/**
 * Terminal success state that reports the task as succeeded through the context's connector, after
 * casting the context to AlertTask.
 */
class SCCreationSuccessfulState @Inject constructor(connectionChecker: SCConnectionChecker) : ConnectionCheckerTaskBase(connectionChecker) {
    override fun execute(createAlertTask: CreateAlertTask) {
        super.execute(createAlertTask)
        stateContext.connector.notifyTaskSucceeded(stateContext as AlertTask<*>)
    }
}
