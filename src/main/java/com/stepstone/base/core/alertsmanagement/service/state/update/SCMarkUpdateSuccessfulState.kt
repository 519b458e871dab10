/*
 * Records a successful server update in the database and then ends the update flow with
 * SCUpdateSuccessfulState. The final state is entered only from onSuccess, after the write reports
 * back.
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
 * Marks alert as [SyncStatus.SYNCED] in DB [UpdateAlertTask.alert]. Triggered by [SCRequestUpdateAlertState].
 */
class SCMarkUpdateSuccessfulState
    @Inject
    constructor
            (connectionChecker: SCConnectionChecker,
             private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
             private val updateSuccessfulStateProvider: Provider<SCUpdateSuccessfulState>) :
        ConnectionAwareTask(connectionChecker), ResultCallback<Unit> {

    override fun attach(updateAlertTask: UpdateAlertTask) {
        super.attach(updateAlertTask)
        // A null stored alert makes attach return without writing or calling setState, so the flow
        // stays in this state.
        val alert = stateContext.alert ?: return
        // Setting SYNCED replaces any earlier failure status, such as UPDATE_FAILED. The sync step
        // then no longer retries this alert.
        alert.status = SyncStatus.SYNCED
        alertDatabaseTaskFactory.createUpdateTask(this, alert).execute()
    }

    override fun onSuccess(result: Unit) {
        stateContext.setState(updateSuccessfulStateProvider.get())
    }
}
