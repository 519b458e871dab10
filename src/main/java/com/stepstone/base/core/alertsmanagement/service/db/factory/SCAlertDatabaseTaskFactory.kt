/*
 * Builds the database task objects that the alert creation states run. Each create method wraps a
 * result callback and its arguments in a new task instance and returns it without calling execute,
 * so the caller must run it. The callback's type shows what comes back: Unit for writes and
 * deletes, one Alert for the lookup by id, and a list of alerts for the full read.
 */
package com.stepstone.base.core.alertsmanagement.service.db.factory

import com.stepstone.base.db.model.Alert
import dbtasks.DeleteAlertByIdTask
import dbtasks.DeleteAlertsTask
import dbtasks.GetAlertByIdTask
import dbtasks.GetAllAlertsTask
import dbtasks.InsertAlertTask
import dbtasks.MarkAlertTask
import dbtasks.ReplaceAlertIdTask
import dbtasks.ResetAlertJobCountTask
import dbtasks.SaveAlertsTask
import dbtasks.TrackAlertTask
import dbtasks.UnpauseAlertsForCountryTask
import dbtasks.UpdateAlertTask
import javax.inject.Inject
import javax.inject.Singleton
import app.task.ResultCallback

/**
 * It has an empty injected constructor and holds no fields, so the single shared instance keeps no
 * state between calls.
 */
@Singleton
class SCAlertDatabaseTaskFactory @Inject constructor() {
    fun createAlertTask(taskResultListener: ResultCallback<Unit>, alert: Alert) =
        InsertAlertTask(taskResultListener, alert)

    fun createAlertIdTask(taskResultListener: ResultCallback<Unit>, alertId: String) =
        DeleteAlertByIdTask(taskResultListener, alertId)

    fun createTrackTask(taskResultListener: ResultCallback<Unit>) =
        TrackAlertTask(taskResultListener)

    fun createMarkTask(taskResultListener: ResultCallback<Unit>) =
        MarkAlertTask(taskResultListener)

    fun createDeleteTask(taskResultListener: ResultCallback<Unit>) =
        DeleteAlertsTask(taskResultListener)

    /**
     * This is the only factory method whose callback receives one Alert; the loaded record is what
     * lets a stored alert re-enter the creation flow.
     */
    fun createGetByIdTask(taskResultListener: ResultCallback<Alert>, alertId: String) =
        GetAlertByIdTask(taskResultListener, alertId)

    fun createGetAllTask(taskResultListener: ResultCallback<List<Alert>>) =
        GetAllAlertsTask(taskResultListener)

    fun createUpdateTask(taskResultListener: ResultCallback<Unit>, alert: Alert) =
        UpdateAlertTask(taskResultListener, alert)

    /**
     * It takes both the current alert and the new id, so the task gets the record and the id that
     * replaces its current one.
     */
    fun createReplaceIdTask(taskResultListener: ResultCallback<Unit>, alert: Alert, newAlertId: String) =
        ReplaceAlertIdTask(taskResultListener, alert, newAlertId)

    fun createSaveTask(taskResultListener: ResultCallback<Unit>) =
        SaveAlertsTask(taskResultListener)

    /**
     * Like the other id-based tasks, it is given only the id string and not an Alert object.
     */
    fun createResetJobCountTask(taskResultListener: ResultCallback<Unit>, alertId: String) =
        ResetAlertJobCountTask(taskResultListener, alertId)

    fun createUnpauseForCountryTask(taskResultListener: ResultCallback<Unit>, countryCode: String) =
        UnpauseAlertsForCountryTask(taskResultListener, countryCode)
}
