/*
 * A deletion step that calls updateNotification with the pushNotification key and the task's alert
 * id. It then replaces the task's state with a state that reads the alert from the database.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete

import background.NotificationHelper
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.presenter2.ConnectionAwarePresenter
import alerts.tasks.DeleteAlertTask
import javax.inject.Inject
import javax.inject.Provider

class SCCancelAlertNotificationsState @Inject internal constructor(
        connectionChecker: SCConnectionChecker,
        private val backgroundNotificationService: NotificationHelper,
        private val readAlertFromDatabaseStateProvider: Provider<SCReadAlertFromDatabaseState>
) : ConnectionAwarePresenter(connectionChecker) {

    override fun execute(deleteAlertTask: DeleteAlertTask) {
        super.execute(deleteAlertTask)
        backgroundNotificationService.updateNotification("pushNotification", task.alertId)
        // The state is switched right after the notification call, with no callback to wait for.
        task.state = readAlertFromDatabaseStateProvider.get()
    }
}
