/*
 * Sets the alert's status to CREATION_FAILED and saves it through an update task with this state
 * as the callback. When that write succeeds, it moves to the creation error state. With no alert
 * in the context, nothing is written and the state does not change.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create

import alerts.create.task.ConnectionCheckerTaskBase
import alerts.tasks.CreateAlertTask
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.SyncStatus
import javax.inject.Inject
import javax.inject.Provider
import app.task.ResultCallback

class SCMarkCreationFailedState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
    private val creationErrorStateProvider: Provider<SCCreationErrorState>
) : ConnectionCheckerTaskBase(connectionChecker), ResultCallback<Unit> {
    override fun execute(createAlertTask: CreateAlertTask) {
        super.execute(createAlertTask)
        stateContext.alert?.apply {
            status = SyncStatus.CREATION_FAILED
            // Inside apply, the labelled this is the state acting as callback, while the plain
            // this is the alert being written.
            alertDatabaseTaskFactory.createUpdateTask(this@SCMarkCreationFailedState, this).execute()
        }
    }

    override fun onSuccess(result: Unit) {
        stateContext.setState(creationErrorStateProvider.get())
    }
}
