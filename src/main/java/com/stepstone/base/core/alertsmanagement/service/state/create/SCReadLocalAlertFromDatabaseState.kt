/*
 * Loads a stored alert by the context's local id, with this state as the read callback. On success
 * it refreshes the context's alert API object from the record and moves to the state built for
 * that alert. With no local id, nothing is read and the state does not change.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create

import alerts.create.task.ConnectionCheckerTaskBase
import alerts.tasks.CreateAlertTask
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.model.Alert
import javax.inject.Inject
import app.task.ResultCallback

class SCReadLocalAlertFromDatabaseState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
    private val alertMapper: SCAlertMapper,
    private val createAlertInDatabaseStateFactory: SCCreateNewAlertState.CreateNewAlertStateFactory
) : ConnectionCheckerTaskBase(connectionChecker), ResultCallback<Alert> {
    override fun execute(createAlertTask: CreateAlertTask) {
        super.execute(createAlertTask)
        stateContext.localAlertId?.run {
            // Inside run, the labelled this is the callback, while the plain this is the local id
            // string.
            val readAlertTask = alertDatabaseTaskFactory.createGetByIdTask(this@SCReadLocalAlertFromDatabaseState, this)
            readAlertTask.execute()
        }
    }

    override fun onSuccess(alert: Alert) {
        // The API object is updated before the next state is set, so it is already in place when
        // that state starts.
        stateContext.updateAlertApi(alertMapper.mapAlertDbToApi(alert))
        stateContext.setState(createAlertInDatabaseStateFactory.create(alert))
    }
}
