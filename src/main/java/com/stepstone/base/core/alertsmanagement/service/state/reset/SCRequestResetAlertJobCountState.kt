/*
 * Third reset state. It sends the reset request for the task's alert id through the network
 * request manager, with this state as the listener. A successful empty response moves the task to
 * the local database reset. A failure moves it to the error state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset

import com.stepstone.base.core.alertsmanagement.service.task.SCResetAlertJobCountTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.state.ErrorHandlingPresenter
import javax.inject.Inject
import javax.inject.Provider
import app.response.VoidResponse
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCResponseListener

class SCRequestResetAlertJobCountState @Inject constructor(
        connectionChecker: SCConnectionChecker,
        private val requestManager: SCNetworkRequestManager,
        private val requestFactory: SCRequestFactory,
        private val resetAlertJobCountInDatabaseStateProvider: Provider<SCResetAlertJobCountInDatabaseState>,
        private val resetErrorStateProvider: Provider<SCResetErrorState>
) : ErrorHandlingPresenter<SCResetAlertJobCountTask>(connectionChecker), SCResponseListener<VoidResponse> {

    override fun attach(stateContext: SCResetAlertJobCountTask) {
        super.attach(stateContext)
        // The server count is reset first. The local count changes only after this request
        // succeeds, in the next state.
        requestManager.sendRequest(requestFactory.createResetAlertJobCountRequest(stateContext.alertId), this, "alert_reset")
    }

    override fun onFailure() {
        // onFailure carries no error, so nothing is passed to the presenter's error handling here.
        stateContext.setState(resetErrorStateProvider.get())
    }

    override fun onSuccess(data: VoidResponse) {
        stateContext.setState(resetAlertJobCountInDatabaseStateProvider.get())
    }
}
