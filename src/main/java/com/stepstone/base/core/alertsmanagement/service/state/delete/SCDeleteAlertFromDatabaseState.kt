/*
 * Removes the task's alert from the local database by id, then notifies listeners and ends the
 * deletion in the successful state. It is reached in two cases: for alerts whose creation failed,
 * and after the server accepted the delete request.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete

import background.NavigationTracker
import app.task.ResultCallback
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.presenter2.ConnectionAwarePresenter
import app.scheduling.UnitTransformer
import alerts.tasks.DeleteAlertTask
import javax.inject.Inject
import javax.inject.Provider

class SCDeleteAlertFromDatabaseState @Inject constructor(
        connectionChecker: SCConnectionChecker,
        private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
        private val sendBroadcastService: NavigationTracker,
        private val notifyPushAlertUpdatedUseCase: UnitTransformer,
        private val deleteSuccessfulStateProvider: Provider<SCDeleteSuccessfulState>
) : ConnectionAwarePresenter(connectionChecker), ResultCallback<Unit> {

    override fun execute(deleteAlertTask: DeleteAlertTask) {
        super.execute(deleteAlertTask)
        // This object is the callback, so onSuccess below runs when the removal reports success;
        // execute itself changes no state.
        alertDatabaseTaskFactory.createAlertIdTask(this, task.alertId).execute()
    }

    override fun onSuccess(result: Unit) {
        sendBroadcastService.trackSearch()
        notifyPushAlertUpdatedUseCase.execute(null)
        // Both notification calls are made before the task moves to the successful state, so
        // listeners hear of the removal first.
        task.state = deleteSuccessfulStateProvider.get()
    }
}
