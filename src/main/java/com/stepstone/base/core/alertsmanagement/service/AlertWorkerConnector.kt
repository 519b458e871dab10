/*
 * Singleton relay between alert tasks and the most recently registered AlertWorker listener: tasks
 * call its request and notify methods, and each call is forwarded to that listener. Only one
 * listener is held, and calls made while none is set are dropped.
 */
package com.stepstone.base.core.alertsmanagement.service

import alerts.JobAlert
import alerts.tasks.AlertTask
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlertWorkerConnector @Inject constructor() {

    /**
     * setListener replaces this rather than adding to it, and nothing here clears it after a run
     * ends.
     */
    private var listener: AlertTaskListener? = null

    fun setListener(worker: AlertTaskListener) {
        listener = worker
    }

    fun requestCreateFromDatabase(alertId: String) {
        listener?.onCreateFromDatabase(alertId)
    }

    fun requestDeleteAlert(alertId: String) {
        listener?.onDeleteAlert(alertId)
    }

    fun requestAlertFromApi(alertId: String, alertApi: JobAlert) {
        listener?.onAlertFromApi(alertId = alertId, alertApi = alertApi)
    }

    fun notifyTaskFailed(alertTask: AlertTask<*>) {
        listener?.onTaskFailed(alertTask)
    }

    fun notifyTaskSucceeded(alertTask: AlertTask<*>) {
        listener?.onTaskSucceeded(alertTask)
    }

    interface AlertTaskListener {

        fun onAlertFromApi(alertId: String, alertApi: JobAlert)

        fun onCreateFromDatabase(alertId: String)

        fun onDeleteAlert(alertId: String)

        fun onTaskFailed(alertTask: AlertTask<*>)

        fun onTaskSucceeded(alertTask: AlertTask<*>)
    }
}
