/*
 * Sends the delete request for the task's alert id under the tag alert_delete and picks the next
 * state from the response. Success removes the alert from the local database, and failure marks
 * the deletion failed, so the local row is kept until the server confirms.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete

import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCResponseListener
import app.presenter2.ConnectionAwarePresenter
import app.response.VoidResponse
import alerts.tasks.DeleteAlertTask
import javax.inject.Inject
import javax.inject.Provider

class SCRequestDeleteAlertState @Inject internal constructor(
        connectionChecker: SCConnectionChecker,
        private val requestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val deleteAlertFromDatabaseStateProvider: Provider<SCDeleteAlertFromDatabaseState>,
        private val markDeleteFailedStateProvider: Provider<SCMarkDeleteFailedState>
) : ConnectionAwarePresenter(connectionChecker), SCResponseListener<VoidResponse> {

    override fun onFailure() {
        task.state = markDeleteFailedStateProvider.get()
    }

    override fun execute(deleteAlertTask: DeleteAlertTask) {
        super.execute(deleteAlertTask)
        // The request built by createAlertIdRequest is sent with this object as its listener, so
        // onSuccess or onFailure sets the next state.
        requestManager.sendRequest(requestFactory.createAlertIdRequest(task.alertId), this, "alert_delete")
    }

    /**
     * The response body is not read; a successful response alone moves the task on.
     */
    override fun onSuccess(data: VoidResponse) {
        task.state = deleteAlertFromDatabaseStateProvider.get()
    }
}
