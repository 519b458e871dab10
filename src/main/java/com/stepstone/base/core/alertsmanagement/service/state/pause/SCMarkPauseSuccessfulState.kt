/*
 * Records a successful pause. On attach it runs the database task built by createMarkTask, with
 * itself as the callback. When that task succeeds, it sends a tracking event and switches the
 * state context to a new SCPauseSuccessfulState from the provider, which reports the pause task as
 * succeeded.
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
 * SCMarkPauseSuccessfulState state is called by:
 * - SCRequestPauseAlertsState#onSuccess
 */
class SCMarkPauseSuccessfulState @Inject constructor(connectionChecker: SCConnectionChecker,
                                                     private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
                                                     private val sendBroadcastService: NavigationTracker,
                                                     private val pauseSuccessfulStateProvider: Provider<SCPauseSuccessfulState>)
    : SCBaseState(connectionChecker), ResultCallback<Unit> {

    override fun attach(pauseAlertsTask: PauseAlertsTask) {
        super.attach(pauseAlertsTask)
        alertDatabaseTaskFactory.createMarkTask(this).execute()
    }

    override fun onSuccess(result: Unit) {
        sendBroadcastService.trackScreen("com.stepstone.base.ALERTS_PAUSED")
        // The next state comes from a Provider rather than a direct instance, so get() supplies
        // the state object only when this step finishes.
        stateContext.setState(pauseSuccessfulStateProvider.get())
    }
}
