package com.stepstone.base.core.alertsmanagement.service.state.unpause

import com.stepstone.base.core.alertsmanagement.service.task.SCUnpauseAlertsTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.state.ErrorHandlingPresenter
import javax.inject.Inject
import app.scheduling.UnitTransformer
import app.task.ResultCallback
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory

/** The unpause task's only state: the alerts of the task's country are unpaused in the database. */
class SCUnpauseAlertsForCountryInDatabaseState @Inject constructor(
        connectionChecker: SCConnectionChecker,
        private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
        private val notifyPushAlertUpdatedUseCase: UnitTransformer
) : ErrorHandlingPresenter<SCUnpauseAlertsTask>(connectionChecker), ResultCallback<Unit> {

    override fun attach(stateContext: SCUnpauseAlertsTask) {
        super.attach(stateContext)
        alertDatabaseTaskFactory.createUnpauseForCountryTask(this, stateContext.countryCode).execute()
    }

    override fun onSuccess(result: Unit) {
        // The alert list reloads, so the unpaused alerts show as active
        notifyPushAlertUpdatedUseCase.execute(null)
        stateContext.connector.notifyTaskSucceeded(stateContext)
    }

    override fun onError(exception: Throwable) {
        super.onError(exception)
        stateContext.connector.notifyTaskFailed(stateContext)
    }
}
