/*
 * Records a failed pause. On attach it runs the database task built by createTrackTask, with
 * itself as the callback. When that task succeeds, it sends a tracking event and gives the state
 * context a new SCPauseErrorState from the provider, which ends the flow as failed.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause

import background.NavigationTracker
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import alerts.tasks.PauseAlertsTask
import app.task.ResultCallback
import javax.inject.Inject
import javax.inject.Provider
import state.SCBaseState

/**
 * SCMarkPauseFailedState state is called by:
 * - SCRequestPauseAlertsState#onRequestError
 * - SCRegisterDeviceIfNeededState#onStart
 */
class SCMarkPauseFailedState @Inject constructor(connectionChecker: SCConnectionChecker,
                                                 private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
                                                 private val sendBroadcastService: NavigationTracker,
                                                 private val pauseErrorStateProvider: Provider<SCPauseErrorState>)
    : SCBaseState(connectionChecker), ResultCallback<Unit> {

    override fun attach(pauseAlertsTask: PauseAlertsTask) {
        super.attach(pauseAlertsTask)
        // The state is its own ResultCallback, so the flow moves on only from onSuccess. No other
        // callback is overridden here.
        alertDatabaseTaskFactory.createTrackTask(this).execute()
    }

    override fun onSuccess(result: Unit) {
        sendBroadcastService.trackScreen("com.stepstone.base.ALERTS_PAUSED")
        stateContext.setState(pauseErrorStateProvider.get())
    }
}
