/*
 * Stores the alert as DELETING before any server call, then notifies listeners and moves on to the
 * device registration check. The update task calls back into onSuccess, so the next state is set
 * only after the new status is stored.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete

import background.NavigationTracker
import app.task.ResultCallback
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.SyncStatus
import app.presenter2.ConnectionAwarePresenter
import app.scheduling.UnitTransformer
import alerts.tasks.DeleteAlertTask
import javax.inject.Inject
import javax.inject.Provider

class SCMarkDeleteInProgressState @Inject internal constructor(
        connectionChecker: SCConnectionChecker,
        private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
        private val sendBroadcastService: NavigationTracker,
        private val notifyPushAlertUpdatedUseCase: UnitTransformer,
        private val registerDeviceIfNeededStateProvider: Provider<SCRegisterDeviceIfNeededState>
) : ConnectionAwarePresenter(connectionChecker),
        ResultCallback<Unit> {

    override fun execute(deleteAlertTask: DeleteAlertTask) {
        super.execute(deleteAlertTask)
        val alert = task.alert!!
        // The status is set on the alert held by the task, so later states that read task.alert
        // see DELETING until the failed state overwrites it.
        alert.status = SyncStatus.DELETING
        alertDatabaseTaskFactory.createUpdateTask(this, alert).execute()
    }

    override fun onSuccess(result: Unit) {
        // This is the same notification pair used after removal, so listeners also learn of the
        // in-progress status.
        sendBroadcastService.trackSearch()
        notifyPushAlertUpdatedUseCase.execute(null)
        task.state = registerDeviceIfNeededStateProvider.get()
    }
}
