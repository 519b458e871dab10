/*
 * Records a failed deletion by setting the alert's status to DELETION_FAILED and writing it back
 * with an update task. When that write succeeds, it moves to the error state that reports the
 * failure. It is entered when device registration or the server delete request fails.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete

import app.task.ResultCallback
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.SyncStatus
import app.presenter2.ConnectionAwarePresenter
import alerts.tasks.DeleteAlertTask
import javax.inject.Inject
import javax.inject.Provider

class SCMarkDeleteFailedState @Inject internal constructor(
        connectionChecker: SCConnectionChecker,
        private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
        private val deleteErrorStateProvider: Provider<SCDeleteErrorState>
) : ConnectionAwarePresenter(connectionChecker),
        ResultCallback<Unit> {

    override fun execute(deleteAlertTask: DeleteAlertTask) {
        super.execute(deleteAlertTask)
        // The alert must already be on the task from the read state; the status is changed on that
        // same object before it is written.
        val alert = task.alert!!
        alert.status = SyncStatus.DELETION_FAILED
        alertDatabaseTaskFactory.createUpdateTask(this, alert).execute()
    }

    override fun onSuccess(result: Unit) {
        task.state = deleteErrorStateProvider.get()
    }
}
