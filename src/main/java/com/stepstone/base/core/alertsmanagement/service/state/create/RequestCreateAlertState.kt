/*
 * Sends the alert-create request and branches on the result, with this state as the response
 * listener. On success it moves to the tracking state, passing the response. Unless the alert came
 * from onboarding, it also plays click feedback and posts an ALERT_CREATED local broadcast to the
 * main handler. On failure it plays double-click feedback, broadcasts ALERT_CREATION_FAILED at
 * once, and moves to the mark-failed state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create

import alerts.JobAlert
import alerts.create.task.ConnectionCheckerTaskBase
import alerts.tasks.CreateAlertTask
import android.content.Intent
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.SCResponseListener
import javax.inject.Provider
import app.response.ApplicationListResponse
import app.tracking5.ApplySource

class RequestCreateAlertState(
    connectionChecker: SCConnectionChecker,
    private val alertApi: JobAlert,
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val androidObjectsFactory: SCAndroidObjectsFactory,
    private val hapticFeedback: HapticFeedback,
    private val markCreationFailedStateProvider: Provider<SCMarkCreationFailedState>,
    private val trackJobAgentCreatedStateFactory: TrackJobAgentCreatedState.TrackJobAgentCreatedStateFactory
) : ConnectionCheckerTaskBase(connectionChecker), SCResponseListener<ApplicationListResponse> {

    override fun execute(createAlertTask: CreateAlertTask) {
        super.execute(createAlertTask)

        val createAlertRequest = requestFactory.createAlertCreateRequest(alertApi)
        // The tag "alert_create" is passed to the request manager together with this listener.
        requestManager.sendRequest(createAlertRequest, this, "alert_create")
    }

    override fun onSuccess(response: ApplicationListResponse) {
        // The next state is set before any feedback or broadcast happens.
        stateContext.setState(trackJobAgentCreatedStateFactory.create(response))

        if (!isFromOnboarding()) {
            hapticFeedback.playClickFeedback()
            notifyAlertCreated()
        }
    }

    private fun notifyAlertCreated() {
        // Because it is posted, the broadcast goes out later on the main thread and not inside the
        // response callback.
        androidObjectsFactory.mainHandler().post {
            val broadcastIntent = Intent()
            broadcastIntent.action = "com.stepstone.base.ALERT_CREATED"
            // The extra is always false for this broadcast.
            broadcastIntent.putExtra("shouldCheckEmail", false)

            androidObjectsFactory
                    .getLocalBroadcastManager(stateContext.getContext())
                    .sendBroadcast(broadcastIntent)
        }
    }

    /**
     * A null source counts as not onboarding. Any other value must equal the onboarding source
     * name exactly, so "x" gives false and that name gives true.
     */
    private fun isFromOnboarding(): Boolean = if (alertApi.jobAgentSource == null) false else alertApi.jobAgentSource == ApplySource.FROM_ONBOARDING.sourceName

    override fun onFailure() {
        hapticFeedback.playDoubleClickFeedback()

        // Unlike the success path, this broadcast is sent at once, on whatever thread delivers the
        // failure.
        val broadcastIntent = Intent()
        broadcastIntent.action = "com.stepstone.base.ALERT_CREATION_FAILED"
        androidObjectsFactory.getLocalBroadcastManager(stateContext.getContext())
                .sendBroadcast(broadcastIntent)

        stateContext.setState(markCreationFailedStateProvider.get())
    }

    /**
     * The factory takes the alert API object because it is a runtime value, not an injected one.
     */
    interface RequestCreateAlertStateFactory {
        fun create(alertApi: JobAlert): RequestCreateAlertState
    }
}
