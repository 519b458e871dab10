/*
 * Fourth reset state. It resets the alert's job count in the local database. When that succeeds,
 * it notifies listeners that push alerts changed and then moves the task to the success state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset

import com.stepstone.base.core.alertsmanagement.service.task.SCResetAlertJobCountTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.state.ErrorHandlingPresenter
import javax.inject.Inject
import javax.inject.Provider
import app.scheduling.UnitTransformer
import app.task.ResultCallback
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory

class SCResetAlertJobCountInDatabaseState @Inject constructor(
        connectionChecker: SCConnectionChecker,
        private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
        private val notifyPushAlertUpdatedUseCase: UnitTransformer,
        private val resetSuccessfulStateProvider: Provider<SCResetSuccessfulState>
) : ErrorHandlingPresenter<SCResetAlertJobCountTask>(connectionChecker), ResultCallback<Unit> {

    override fun attach(stateContext: SCResetAlertJobCountTask) {
        super.attach(stateContext)
        // Uses the same alert id that the server request used.
        alertDatabaseTaskFactory.createResetJobCountTask(this, stateContext.alertId).execute()
    }

    override fun onSuccess(result: Unit) {
        // The alert list reloads, so the alert's badge shows no new jobs
        notifyPushAlertUpdatedUseCase.execute(null)
        // The success state ends the task by telling its connector that it succeeded.
        stateContext.setState(resetSuccessfulStateProvider.get())
    }
}
