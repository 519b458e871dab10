package com.stepstone.base.core.alertsmanagement.service.state.update

import alerts.tasks.UpdateAlertTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import connection.ConnectionAwareTask
import javax.inject.Inject
import javax.inject.Provider

/**
 * Updates the active flag of the alert to be sent, taking into account whether the stored alert is paused.
 */
class SCPrepareAlertForRequestState
    @Inject
    constructor
            (connectionChecker: SCConnectionChecker,
             private val requestUpdateAlertStateProvider: Provider<SCRequestUpdateAlertState>) :
        ConnectionAwareTask(connectionChecker) {

    override fun attach(updateAlertTask: UpdateAlertTask) {
        super.attach(updateAlertTask)
        val jobAlert = stateContext.alertApi
        val alert = stateContext.alert
        // A paused stored alert is always sent inactive, and a missing stored alert keeps the flag
        // as given. The flag is never switched on here.
        jobAlert.isActive =
                jobAlert.isActive && (alert == null || !alert.isPaused)
        stateContext.setState(requestUpdateAlertStateProvider.get())
    }
}
