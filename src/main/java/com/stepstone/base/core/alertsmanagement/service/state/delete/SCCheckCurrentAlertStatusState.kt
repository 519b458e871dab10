/*
 * Chooses the next deletion step from the sync status of the alert that
 * SCReadAlertFromDatabaseState stored on the task.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete

import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.SyncStatus
import app.presenter2.ConnectionAwarePresenter
import alerts.tasks.DeleteAlertTask
import javax.inject.Inject
import javax.inject.Provider

class SCCheckCurrentAlertStatusState @Inject internal constructor(
        connectionChecker: SCConnectionChecker,
        private val deleteAlertFromDatabaseStateProvider: Provider<SCDeleteAlertFromDatabaseState>,
        private val markDeleteInProgressStateProvider: Provider<SCMarkDeleteInProgressState>
) : ConnectionAwarePresenter(connectionChecker) {

    /**
     * task.alert must already be set by the read state; if it is null, the !! below throws.
     */
    override fun execute(deleteAlertTask: DeleteAlertTask) {
        super.execute(deleteAlertTask)
        // An alert whose creation failed only exists locally, so it is removed from the database directly
        if (task.alert!!.status == SyncStatus.CREATION_FAILED) {
            task.state = deleteAlertFromDatabaseStateProvider.get()
        } else {
            // Any other status goes through marking the deletion in progress. That path then
            // checks device registration and sends a server request before the local row is
            // removed.
            task.state = markDeleteInProgressStateProvider.get()
        }
    }
}
