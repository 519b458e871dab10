package com.stepstone.base.core.alertsmanagement.service.state.update

import alerts.tasks.UpdateAlertTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.model.SyncStatus
import connection.ConnectionAwareTask
import javax.inject.Inject
import javax.inject.Provider

/**
 * Gets triggered by [SCReadAlertFromDatabaseState].
 */
class SCCompareOldAndNewAlertState
    @Inject
    constructor
            (connectionChecker: SCConnectionChecker,
             private val alertMapper: SCAlertMapper,
             private val updateSuccessfulStateProvider: Provider<SCUpdateSuccessfulState>,
             private val updateAlertDetailsInDatabaseStateProvider: Provider<SCUpdateAlertDetailsInDatabaseState>) :
        ConnectionAwareTask(connectionChecker) {

    /**
     * Compares the alert sent for update with the one built from the alert stored in the DB.
     * If they are equal and no earlier update or pause failed, nothing has to be persisted.
     */
    override fun attach(updateAlertTask: UpdateAlertTask) {
        super.attach(updateAlertTask)
        // Both alert and alertApi must already be set by earlier states; either being null throws
        // here.
        val alert = stateContext.alert!!
        val newSearch = alertMapper.mapAlertDbToApi(alert)
        val currentSearch = stateContext.alertApi!!
        // the since date must not count as a difference.
        currentSearch.sinceDate = newSearch.sinceDate
        val status = alert.status
        // A pending update or pause failure forces the write even when nothing changed, so the
        // failed status gets replaced. For example, equal alerts with status UPDATE_FAILED still
        // go to the details update.
        if (newSearch == currentSearch && SyncStatus.UPDATE_FAILED != status && SyncStatus.PAUSE_FAILED != status) {
            stateContext.setState(updateSuccessfulStateProvider.get())
        } else {
            stateContext.setState(updateAlertDetailsInDatabaseStateProvider.get())
        }
    }
}
