package com.stepstone.base.core.alertsmanagement.service.state.pause

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.task.ResultCallback
import javax.inject.Inject
import state.SCBaseState
import alerts.tasks.PauseAlertsTask

/**
 * SCUpdateAlertsStatusState is called after all alerts in the database are paused.
 * It updates the alerts status and then moves on to SCRegisterDeviceIfNeededState.
 */
class SCUpdateAlertsStatusState @Inject constructor(connectionChecker: SCConnectionChecker,
                                                    private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
                                                    private val registerDeviceIfNeededState: SCRegisterDeviceIfNeededState)
    : SCBaseState(connectionChecker), ResultCallback<Unit> {

    override fun attach(pauseAlertsTask: PauseAlertsTask) {
        super.attach(pauseAlertsTask)
        // The save starts after the base attach. This state is the task's callback and advances
        // only from onSuccess.
        alertDatabaseTaskFactory.createSaveTask(this).execute()
    }

    override fun onSuccess(result: Unit) {
        // Device registration is checked only after a successful save. Nothing here reaches
        // registration without one.
        stateContext.setState(registerDeviceIfNeededState)
    }
}
