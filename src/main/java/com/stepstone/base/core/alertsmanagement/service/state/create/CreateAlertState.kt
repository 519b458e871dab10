/*
 * Runs the creation step that replaces the alert's id with newAlertId in the database; once that
 * database task reports success, it notifies listeners and moves the task to the
 * mark-creation-successful state. execute starts the replace task with this object as its
 * callback, so onSuccess runs only after the database step completes.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create

import background.NavigationTracker
import app.task.ResultCallback
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import alerts.create.task.ConnectionCheckerTaskBase
import app.scheduling.UnitTransformer
import alerts.tasks.CreateAlertTask

class CreateAlertState(
    connectionChecker: SCConnectionChecker,
    private val newAlertId: String,
    private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
    private val sendBroadcastService: NavigationTracker,
    private val notifyPushAlertUpdatedUseCase: UnitTransformer,
    private val markCreationSuccessfulStateFactory: MarkCreationSuccessfulState.MarkCreationSuccessfulStateFactory
) : ConnectionCheckerTaskBase(connectionChecker), ResultCallback<Unit> {

    override fun execute(createAlertTask: CreateAlertTask) {
        super.execute(createAlertTask)
        // If the task carries no alert, no database task starts, so onSuccess is never called and
        // the state stays unchanged.
        task.alert?.let {
            alertDatabaseTaskFactory.createReplaceIdTask(this, it, newAlertId).execute()
        }
    }

    override fun onSuccess(result: Unit) {
        sendBroadcastService.trackSearch()
        notifyPushAlertUpdatedUseCase.execute(null)
        task.state = markCreationSuccessfulStateFactory.create()
    }

    interface Factory {
        fun create(alertId: String): CreateAlertState
    }
}
