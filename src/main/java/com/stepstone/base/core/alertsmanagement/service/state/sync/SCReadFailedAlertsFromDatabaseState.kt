/*
 * Replays alert operations that failed on an earlier attempt, as one step of alert sync. On attach
 * it starts a database task that loads all stored alerts and passes itself as the result callback.
 * onSuccess then asks stateContext.connector to retry each failed create, update, pause or delete.
 * Afterwards it moves the sync on to a fresh SCSyncSuccessfulState from its provider.
 */
package com.stepstone.base.core.alertsmanagement.service.state.sync

import alerts.tasks.SyncAlertsTask
import app.connectivity.ConnectivityAwarePresenter
import app.task.ResultCallback
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.SyncStatus
import javax.inject.Inject
import javax.inject.Provider

class SCReadFailedAlertsFromDatabaseState @Inject constructor(connectionChecker: SCConnectionChecker,
                                                              private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
                                                              private val alertMapper: SCAlertMapper,
                                                              private val syncSuccessfulStateProvider: Provider<SCSyncSuccessfulState>)
    : ConnectivityAwarePresenter(connectionChecker),
      ResultCallback<List<Alert>> {

    override fun attach(syncAlertsTask: SyncAlertsTask) {
        super.attach(syncAlertsTask)
        alertDatabaseTaskFactory.createGetAllTask(this).execute()
    }

    /**
     * Alerts with a null frequency, and all statuses not listed, are skipped. Retries are only
     * requested, not awaited, so the next state is set right after the loop. An empty list goes
     * straight to the success state. For example, [CREATION_FAILED id 5, SYNCED id 7] yields only
     * requestCreateFromDatabase(5).
     */
    override fun onSuccess(alertList: List<Alert>) {
        for (alert in alertList) {
            if (alert.frequency != null) {
                when (alert.status) {
                    SyncStatus.CREATION_FAILED -> stateContext.connector.requestCreateFromDatabase(alert.alertId)
                    SyncStatus.UPDATE_FAILED,
                    SyncStatus.PAUSE_FAILED -> stateContext.connector.requestAlertFromApi(alert.alertId, alertMapper.mapAlertDbToApi(alert))
                    SyncStatus.DELETION_FAILED -> stateContext.connector.requestDeleteAlert(alert.alertId)
                    else -> {
                    }
                }
            }
        }
        stateContext.setState(syncSuccessfulStateProvider.get())
    }

}
