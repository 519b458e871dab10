/*
 * Sends the pause request to the server. On attach it builds the request with createPnsRequest and
 * sends it through the request manager, with this state as the listener. A success response moves
 * to SCMarkPauseSuccessfulState and a failure moves to SCMarkPauseFailedState, so each of the two
 * listener callbacks ends in one of the marking states.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause

import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCResponseListener
import app.response.VoidResponse
import alerts.tasks.PauseAlertsTask
import javax.inject.Inject
import state.SCBaseState

/**
 * SCRequestPauseAlertsState state is called by:
 * - SCRegisterDeviceIfNeededState#onFinish
 */
class SCRequestPauseAlertsState @Inject constructor(connectionChecker: SCConnectionChecker,
                                                    private val requestManager: SCNetworkRequestManager,
                                                    private val requestFactory: SCRequestFactory,
                                                    private val markPauseSuccessfulState: SCMarkPauseSuccessfulState,
                                                    private val markPauseFailedState: SCMarkPauseFailedState)
    : SCBaseState(connectionChecker), SCResponseListener<VoidResponse> {

    override fun attach(pauseAlertsTask: PauseAlertsTask) {
        super.attach(pauseAlertsTask)
        // The third argument is the fixed label "alerts_pause", handed to the request manager
        // along with the request.
        requestManager.sendRequest(requestFactory.createPnsRequest(), this,
                "alerts_pause")
    }

    override fun onFailure() {
        stateContext.setState(markPauseFailedState)
    }

    /**
     * The response body is not read, so any success goes to the successful-marking state.
     */
    override fun onSuccess(data: VoidResponse) {
        stateContext.setState(markPauseSuccessfulState)
    }
}
