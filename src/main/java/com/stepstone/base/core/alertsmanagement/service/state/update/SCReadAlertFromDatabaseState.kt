/*
 * Loads the stored alert for the update in progress. attach starts a get-by-id database task keyed
 * by stateContext.alertId, with itself as callback. onSuccess keeps the result and hands over to
 * SCCompareOldAndNewAlertState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update

import alerts.tasks.UpdateAlertTask
import app.task.ResultCallback
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.Alert
import connection.ConnectionAwareTask
import javax.inject.Inject
import javax.inject.Provider

class SCReadAlertFromDatabaseState
    @Inject
    constructor
            (connectionChecker: SCConnectionChecker,
             private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
             private val compareOldAndNewAlertStateProvider: Provider<SCCompareOldAndNewAlertState>) :
        ConnectionAwareTask(connectionChecker),
        ResultCallback<Alert> {

    override fun attach(updateAlertTask: UpdateAlertTask) {
        super.attach(updateAlertTask)
        alertDatabaseTaskFactory.createGetByIdTask(this, stateContext.alertId).execute()
    }

    override fun onSuccess(alert: Alert) {
        // The field must be set before setState, since the compare state reads stateContext.alert
        // with !! in its attach.
        stateContext.alert = alert
        stateContext.setState(compareOldAndNewAlertStateProvider.get())
    }
}
