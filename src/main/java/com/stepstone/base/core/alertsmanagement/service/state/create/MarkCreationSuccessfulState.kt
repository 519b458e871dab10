/*
 * Marks a created alert as synced and moves on to the final success state. The update task is run
 * only when the alert has a frequency, and this state is its callback, so in that case the move
 * happens in onSuccess. With no frequency, or no alert, it moves on at once without writing.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create

import alerts.create.task.ConnectionCheckerTaskBase
import alerts.tasks.CreateAlertTask
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.SyncStatus
import javax.inject.Provider
import app.task.ResultCallback

class MarkCreationSuccessfulState(
    connectionChecker: SCConnectionChecker,
    private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
    private val creationSuccessfulStateProvider: Provider<SCCreationSuccessfulState>
) : ConnectionCheckerTaskBase(connectionChecker), ResultCallback<Unit> {
    override fun execute(createAlertTask: CreateAlertTask) {
        super.execute(createAlertTask)

        val alert = stateContext.alert
        // The status is changed in memory even when no database write follows.
        alert?.apply { status = SyncStatus.SYNCED }
        // A null alert also fails this check and takes the else branch, so a missing alert still
        // reaches the success state.
        if (alert?.frequency != null) {
            alertDatabaseTaskFactory.createUpdateTask(this, alert).execute()
        } else {
            stateContext.setState(creationSuccessfulStateProvider.get())
        }
    }

    /**
     * Runs once the update task reports success, so the success state follows the persisted write.
     */
    override fun onSuccess(result: Unit) {
        stateContext.setState(creationSuccessfulStateProvider.get())
    }

    interface MarkCreationSuccessfulStateFactory {
        fun create(): MarkCreationSuccessfulState
    }
}
