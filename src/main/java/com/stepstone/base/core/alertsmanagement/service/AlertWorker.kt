/*
 * Runs alert-management operations as a WorkManager RxWorker: the input data names a work type,
 * and the worker starts the matching alert task and records it in a pending list. Tasks report
 * back through the shared AlertWorkerConnector, whose listener this worker replaces with its own
 * callback on each run. The callback can start follow-up tasks (create from database, delete,
 * update from API data) and removes finished ones. Once the pending list is empty, the Single
 * succeeds with Result.success or Result.failure, depending on whether the last task to finish
 * succeeded or failed.
 */
package com.stepstone.base.core.alertsmanagement.service

import alerts.JobAlert
import alerts.tasks.AlertTask
import alerts.tasks.CreateAlertTask
import alerts.tasks.DeleteAlertTask
import alerts.tasks.PauseAlertsTask
import alerts.tasks.SyncAlertsTask
import alerts.tasks.UpdateAlertTask
import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.stepstone.base.core.alertsmanagement.service.task.SCResetAlertJobCountTask
import com.stepstone.base.core.alertsmanagement.service.task.SCUnpauseAlertsTask
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.domain.model.SCAlertModel
import io.reactivex.Single
import io.reactivex.SingleEmitter

internal class AlertWorker(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val alertMapper: SCAlertMapper,
    private val connector: AlertWorkerConnector,
    private val gson: Gson
) : RxWorker(context, workerParameters) {

    /**
     * Each task is added before execute, so a task that reports back during execute is already
     * present to be removed; an empty list marks the end of the work.
     */
    private val tasks: ArrayList<AlertTask<*>> = arrayListOf()

    /**
     * Single.create defers the work until WorkManager subscribes, then hands the emitter to the
     * callback.
     */
    override fun createWork(): Single<Result> = Single.create { emitter -> performWork(emitter) }

    // Starts the task requested in the input data; the work completes once the last started task reports back.
    private fun performWork(emitter: SingleEmitter<Result>) {
        // Must happen before any task starts so their reports reach this run's emitter; because
        // the connector is a singleton, the listener set last wins.
        connector.setListener(AlertWorkerCallback(this, emitter))
        // A missing or unrecognised work type starts no task, so nothing is emitted from this
        // method.
        inputData.getString(ALERT_WORK_TYPE)?.let { workType ->
            when (workType) {
                // A missing ALERT_ID becomes an empty string, which is passed on to the task
                // unchanged.
                WORK_TYPE_CREATE_ALERT_FROM_DATABASE -> createFromDatabase(alertId = inputData.getString(ALERT_ID) ?: "")
                WORK_TYPE_CREATE_NEW_ALERT -> createAlertFromModel(readAlertModel())
                WORK_TYPE_UPDATE_FROM_MODEL -> updateFromModel(readAlertModel())
                WORK_TYPE_DELETE_ALERT -> deleteAlert(alertId = inputData.getString(ALERT_ID) ?: "")
                WORK_TYPE_RESET_JOB_COUNT -> resetAlertJobCount(alertId = inputData.getString(ALERT_ID) ?: "")
                WORK_TYPE_PAUSE_ALERTS -> pauseAlerts()
                WORK_TYPE_UNPAUSE_ALERTS -> unpauseAlerts(currentCountry = inputData.getString(CURRENT_COUNTRY) ?: "")
                WORK_TYPE_SYNC_FAILED -> syncFailedAlerts()
            }
        }
    }

    /**
     * Parses the JSON stored under ALERT_MODEL into an SCAlertModel with Gson.
     */
    private fun readAlertModel(): SCAlertModel = gson.fromJson(inputData.getString(ALERT_MODEL), SCAlertModel::class.java)

    private fun createFromDatabase(alertId: String) {
        CreateAlertTask(context = context, localAlertId = alertId, connector = connector).also {
            tasks.add(it)
            it.execute()
        }
    }

    private fun createAlertFromModel(alert: SCAlertModel) {
        CreateAlertTask(context = context, alertApi = alertMapper.mapAlertApi(alert), connector = connector).also {
            tasks.add(it)
            it.execute()
        }
    }

    private fun updateFromModel(alert: SCAlertModel) {
        // A model without an alertId starts no update task.
        alert.alertId?.let {
            UpdateAlertTask(context, it, alertMapper.mapAlertApi(alert), connector).also { task ->
                tasks.add(task)
                task.execute()
            }
        }
    }

    private fun deleteAlert(alertId: String) {
        DeleteAlertTask(context, alertId, connector).also {
            tasks.add(it)
            it.execute()
        }
    }

    private fun pauseAlerts() {
        PauseAlertsTask(context, connector).also {
            tasks.add(it)
            it.execute()
        }
    }

    private fun resetAlertJobCount(alertId: String) {
        SCResetAlertJobCountTask(context, alertId, connector).also {
            tasks.add(it)
            it.execute()
        }
    }

    private fun unpauseAlerts(currentCountry: String) {
        SCUnpauseAlertsTask(context, currentCountry, connector).also {
            tasks.add(it)
            it.execute()
        }
    }

    private fun syncFailedAlerts() {
        SyncAlertsTask(context, connector).also {
            tasks.add(it)
            it.execute()
        }
    }

    /**
     * Reached only through the callback's onAlertFromApi; updates the given alert id with the
     * supplied API payload.
     */
    private fun createFromApi(alertId: String, alertApi: JobAlert) {
        UpdateAlertTask(context, alertId, alertApi, connector).also {
            tasks.add(it)
            it.execute()
        }
    }

    /**
     * Follow-up requests add tasks to the same pending list, so the work stays open until they
     * finish too. Example: [create]; create requests a delete before reporting, giving [create,
     * delete]; create succeeds, leaving [delete] with no emission; delete fails, leaving [] and
     * emitting failure.
     */
    private class AlertWorkerCallback(
        private val worker: AlertWorker,
        private val emitter: SingleEmitter<Result>
    ) : AlertWorkerConnector.AlertTaskListener {

        override fun onAlertFromApi(alertId: String, alertApi: JobAlert) {
            worker.createFromApi(alertId = alertId, alertApi = alertApi)
        }

        override fun onCreateFromDatabase(alertId: String) {
            worker.createFromDatabase(alertId = alertId)
        }

        override fun onDeleteAlert(alertId: String) {
            worker.deleteAlert(alertId)
        }

        /**
         * Emits only when this removal empties the list; earlier successes just shrink it.
         */
        override fun onTaskSucceeded(alertTask: AlertTask<*>) {
            worker.tasks.remove(alertTask)
            if (worker.tasks.isEmpty()) {
                emitter.onSuccess(Result.success())
            }
        }

        /**
         * A failure ends the work with Result.failure only if it was the last pending task;
         * otherwise the remaining tasks decide the result.
         */
        override fun onTaskFailed(alertTask: AlertTask<*>) {
            worker.tasks.remove(alertTask)
            if (worker.tasks.isEmpty()) {
                emitter.onSuccess(Result.failure())
            }
        }
    }

    /**
     * Input data keys, followed by the accepted values for ALERT_WORK_TYPE.
     */
    companion object {
        const val ALERT_WORK_TYPE = "work_type"
        const val ALERT_ID = "alert_id"
        const val ALERT_MODEL = "alert_model"
        const val CURRENT_COUNTRY = "current_country"

        const val WORK_TYPE_CREATE_ALERT_FROM_DATABASE = "create_from_database"
        const val WORK_TYPE_CREATE_NEW_ALERT = "create_new_alert"
        const val WORK_TYPE_UPDATE_FROM_MODEL = "update_from_model"
        const val WORK_TYPE_DELETE_ALERT = "delete_alert"
        const val WORK_TYPE_RESET_JOB_COUNT = "reset_job_count"
        const val WORK_TYPE_PAUSE_ALERTS = "pause_alerts"
        const val WORK_TYPE_UNPAUSE_ALERTS = "unpause_alerts"
        const val WORK_TYPE_SYNC_FAILED = "sync_failed"
    }
}
