/*
 * Marks the task's alert as UPDATING and saves it through a database update task, with this state
 * as the result callback; once the save succeeds, the task moves to the register-device-if-needed
 * state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update

import alerts.tasks.UpdateAlertTask
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.SyncStatus
import connection.ConnectionAwareTask
import javax.inject.Inject
import javax.inject.Provider
import app.task.ResultCallback

class SCUpdateAlertStatusInDatabaseState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
    private val registerDeviceIfNeededStateProvider: Provider<SCRegisterDeviceIfNeededState>
) : ConnectionAwareTask(connectionChecker), ResultCallback<Unit> {

    override fun attach(context: UpdateAlertTask) {
        super.attach(context)
        // With no alert, nothing is written, so no callback arrives and the task does not advance.
        val alert = stateContext.alert ?: return
        alert.status = SyncStatus.UPDATING
        alertDatabaseTaskFactory.createUpdateTask(this, alert).execute()
    }

    override fun onSuccess(result: Unit) {
        stateContext.setState(registerDeviceIfNeededStateProvider.get())
    }
}
