/*
 * Sends the alert update to the server as a subscribe request and branches on the reply. attach
 * builds the request from stateContext.alertApi, the alert id, the stored alert's country code and
 * the outgoing alert's language, then sends it with this as listener. onSuccess moves to
 * SCMarkUpdateSuccessfulState and onFailure to SCMarkUpdateFailedState, which store the outcome.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update

import alerts.tasks.UpdateAlertTask
import app.repository.PreferencesRepository
import app.response.VoidResponse
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCResponseListener
import connection.ConnectionAwareTask
import javax.inject.Inject
import javax.inject.Provider

/**
 * Gets triggered by [SCPrepareAlertForRequestState]
 */
class SCRequestUpdateAlertState
    @Inject
    constructor
            (connectionChecker: SCConnectionChecker,
             private val requestManager: SCNetworkRequestManager,
             private val preferencesRepository: PreferencesRepository,
             private val requestFactory: SCRequestFactory,
             private val markUpdateSuccessfulStateProvider: Provider<SCMarkUpdateSuccessfulState>,
             private val markUpdateFailedStateProvider: Provider<SCMarkUpdateFailedState>) :
        ConnectionAwareTask(connectionChecker),
        SCResponseListener<VoidResponse> {

    // A failed reply is not retried here; it ends with UPDATE_FAILED being written for the stored
    // alert.
    override fun onFailure() {
        stateContext.setState(markUpdateFailedStateProvider.get())
    }

    override fun attach(updateAlertTask: UpdateAlertTask) {
        super.attach(updateAlertTask)
        val alert = stateContext.alertApi
        val alertId = stateContext.alertId
        // The stored alert's country (read by SCReadAlertFromDatabaseState) goes with the update.
        val country = stateContext.alert!!.countryCode
        // A null language, or a null stateContext.alert on the line above, throws a
        // NullPointerException before any request is built or sent.
        val language = alert.language!!
        val request = requestFactory.createAlertSubscribeRequest(alert, alertId, country, language)
        requestManager.sendRequest(request, this, "alert_create")
    }

    // The VoidResponse carries nothing that is used; only the fact of success chooses the next
    // state.
    override fun onSuccess(data: VoidResponse) {
        stateContext.setState(markUpdateSuccessfulStateProvider.get())
    }
}
