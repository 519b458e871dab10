/*
 * Second-to-last step of the alert-update state machine: when attached, it merges the API copy of
 * the alert into the stored alert and writes the result to the database, passing itself as the
 * write's callback. When the write succeeds, it records tracking, notifies push-alert listeners,
 * refreshes the push notification for the alert id, and then moves the task to the
 * check-current-status state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update

import alerts.tasks.UpdateAlertTask
import background.NavigationTracker
import background.NotificationHelper
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCAlertMapper
import connection.ConnectionAwareTask
import javax.inject.Inject
import javax.inject.Provider
import app.scheduling.UnitTransformer
import app.task.ResultCallback

class SCUpdateAlertDetailsInDatabaseState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
    private val backgroundNotificationService: NotificationHelper,
    private val alertMapper: SCAlertMapper,
    private val sendBroadcastService: NavigationTracker,
    private val notifyPushAlertUpdatedUseCase: UnitTransformer,
    private val checkCurrentAlertStatusStateProvider: Provider<SCCheckCurrentAlertStatusState>
) : ConnectionAwareTask(connectionChecker), ResultCallback<Unit> {

    override fun attach(context: UpdateAlertTask) {
        super.attach(context)
        // If the stored alert is null, or the mapper returns null, no write starts, so onSuccess
        // never runs and the task stays in this state.
        stateContext.alert?.let {
            // Merge the fetched alert details into the stored alert and reset its new job count
            alertMapper.updateAlert(it, stateContext.alertApi)?.let { alert ->
                alert.newJobs = 0
                alertDatabaseTaskFactory.createUpdateTask(this, alert).execute()
            }
        }
    }

    /**
     * Called by the database update task; the notification steps run before setState, while this
     * state is still current.
     */
    override fun onSuccess(result: Unit) {
        sendBroadcastService.trackSearch()
        notifyPushAlertUpdatedUseCase.execute(null)
        backgroundNotificationService.updateNotification("pushNotification", stateContext.alertId)
        stateContext.setState(checkCurrentAlertStatusStateProvider.get())
    }
}
