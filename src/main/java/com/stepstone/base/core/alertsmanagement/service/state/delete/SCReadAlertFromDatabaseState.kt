/*
 * Loads the alert with the task's id from the database and stores it on the task. The status check
 * and both mark states then read it through task.alert. The next state is set only in onSuccess,
 * after the alert is stored.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete

import app.task.ResultCallback
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.Alert
import app.presenter2.ConnectionAwarePresenter
import alerts.tasks.DeleteAlertTask
import javax.inject.Inject
import javax.inject.Provider

class SCReadAlertFromDatabaseState @Inject constructor(
        connectionChecker: SCConnectionChecker,
        private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
        private val checkCurrentAlertStatusStateProvider: Provider<SCCheckCurrentAlertStatusState>
) : ConnectionAwarePresenter(connectionChecker), ResultCallback<Alert> {

    override fun execute(deleteAlertTask: DeleteAlertTask) {
        super.execute(deleteAlertTask)
        alertDatabaseTaskFactory.createGetByIdTask(this, task.alertId).execute()
    }

    override fun onSuccess(alert: Alert) {
        // The alert is stored before the state change because the next state dereferences
        // task.alert with !!.
        task.alert = alert
        task.state = checkCurrentAlertStatusStateProvider.get()
    }
}
