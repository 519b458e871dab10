/*
 * Stores a failed update and then moves the update flow to SCUpdateErrorState. The state change
 * happens only from onSuccess, once the database write reports back.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update

import alerts.tasks.UpdateAlertTask
import app.task.ResultCallback
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.SyncStatus
import connection.ConnectionAwareTask
import javax.inject.Inject
import javax.inject.Provider

/**
 * Mark alert as [SyncStatus.UPDATE_FAILED] [UpdateAlertTask.alert].
 * Triggered by [SCRegisterDeviceIfNeededState] and [SCRequestUpdateAlertState].
 */
class SCMarkUpdateFailedState
    @Inject
    constructor
            (connectionChecker: SCConnectionChecker,
             private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
             private val updateErrorStateProvider: Provider<SCUpdateErrorState>) :
        ConnectionAwareTask(connectionChecker),
        ResultCallback<Unit> {

    override fun attach(updateAlertTask: UpdateAlertTask) {
        super.attach(updateAlertTask)
        // With no stored alert, it returns without writing or calling setState, so the flow does
        // not leave this state.
        val alert = stateContext.alert ?: return
        // The status is set on the in-memory alert before the task is built, so the write carries
        // it. The sync step SCReadFailedAlertsFromDatabaseState retries alerts with UPDATE_FAILED
        // when their frequency is set.
        alert.status = SyncStatus.UPDATE_FAILED
        alertDatabaseTaskFactory.createUpdateTask(this, alert).execute()
    }

    override fun onSuccess(result: Unit) {
        stateContext.setState(updateErrorStateProvider.get())
    }
}
