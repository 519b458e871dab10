/*
 * On attach, it reports success through stateContext.connector, passing the state context itself.
 * SCReadFailedAlertsFromDatabaseState enters this state after requesting its retries.
 */
package com.stepstone.base.core.alertsmanagement.service.state.sync

import alerts.tasks.SyncAlertsTask
import app.connectivity.ConnectivityAwarePresenter
import com.stepstone.base.core.common.os.SCConnectionChecker
import javax.inject.Inject

/**
 * Terminate alert sync.
 */
class SCSyncSuccessfulState @Inject constructor(connectionChecker: SCConnectionChecker)
    : ConnectivityAwarePresenter(connectionChecker) {

    override fun attach(syncAlertsTask: SyncAlertsTask) {
        super.attach(syncAlertsTask)
        stateContext.connector.notifyTaskSucceeded(stateContext)
    }
}
