/*
 * Runs the database step before the status update. On attach it starts the task from
 * createDeleteTask, with itself as the callback. On success it records a search-tracking call,
 * runs the push-alert update use case and moves to the injected SCUpdateAlertsStatusState. Unlike
 * the marking states, its next state is injected directly instead of through a Provider.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause

import background.NavigationTracker
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import alerts.tasks.PauseAlertsTask
import app.scheduling.UnitTransformer
import app.task.ResultCallback
import javax.inject.Inject
import state.SCBaseState

/**
 * This state pauses all alerts in the database before updating the alerts status
 * with SCUpdateAlertsStatusState state.
 */
class SCPauseAllAlertsInDatabaseState @Inject constructor(connectionChecker: SCConnectionChecker,
                                                          private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
                                                          private val sendBroadcastService: NavigationTracker,
                                                          private val notifyPushAlertUpdatedUseCase: UnitTransformer,
                                                          private val updateAlertsStatusState: SCUpdateAlertsStatusState)
    : SCBaseState(connectionChecker), ResultCallback<Unit> {
    override fun attach(pauseAlertsTask: PauseAlertsTask) {
        super.attach(pauseAlertsTask)
        alertDatabaseTaskFactory.createDeleteTask(this).execute()
    }

    override fun onSuccess(result: Unit) {
        sendBroadcastService.trackSearch()
        // The use case gets no input here, so null is passed. It runs before the state change.
        notifyPushAlertUpdatedUseCase.execute(null)
        stateContext.setState(updateAlertsStatusState)
    }
}
