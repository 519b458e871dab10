/*
 * A branching step of the alert update flow that does no database or network work of its own. Each
 * next state comes fresh from its provider.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update

import alerts.tasks.UpdateAlertTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.SyncStatus
import connection.ConnectionAwareTask
import javax.inject.Inject
import javax.inject.Provider

/**
 * Requests the creation of an alert whose creation failed before, otherwise continues with the status update.
 */
class SCCheckCurrentAlertStatusState
    @Inject
    constructor
            (connectionChecker: SCConnectionChecker,
             private val updateSuccessfulStateProvider: Provider<SCUpdateSuccessfulState>,
             private val updateAlertStatusInDatabaseStateProvider: Provider<SCUpdateAlertStatusInDatabaseState>) :
        ConnectionAwareTask(connectionChecker) {

    override fun attach(updateAlertTask: UpdateAlertTask) {
        super.attach(updateAlertTask)
        // The !! makes a null stateContext.alert throw a NullPointerException instead of skipping
        // this step.
        val alert = stateContext.alert!!
        if (alert.status == SyncStatus.CREATION_FAILED) {
            // Creation is only requested through the connector, not awaited, so the update ends as
            // successful right after the request. The status update is never run for such an
            // alert.
            stateContext.connector.requestCreateFromDatabase(alert.alertId)
            stateContext.setState(updateSuccessfulStateProvider.get())
        } else {
            stateContext.setState(updateAlertStatusInDatabaseStateProvider.get())
        }
    }
}
