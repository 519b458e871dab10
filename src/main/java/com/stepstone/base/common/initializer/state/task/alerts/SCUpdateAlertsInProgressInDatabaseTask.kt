/*
 * Marks locally stored alerts that were left mid-sync as failed, then schedules a sync of failed
 * alerts. start runs a database task that loads the in-progress alerts, rewrites each status to
 * its failed counterpart and saves them back. On success the sync task is scheduled before this
 * one finishes. On error nothing is scheduled and the task simply finishes.
 */
package com.stepstone.base.common.initializer.state.task.alerts

import app.initializer.IndividualTask
import app.task.DatabaseTask
import app.task.ResultCallback
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.SyncStatus
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import javax.inject.Inject
import javax.inject.Provider

/**
 * Class executing the [DatabaseTask] that will find any alerts in local storage that were in progress
 * and change them to an "aborted" state matching the in progress action.
 */
class SCUpdateAlertsInProgressInDatabaseTask @Inject constructor(
        trace: SCIndividualTaskInitializationTrace,
        private val requestAlertsSyncTaskProvider: Provider<SCRequestAlertsSyncTask>
) : IndividualTask(trace), ResultCallback<Unit> {

    override fun start() {
        super.start()
        object : DatabaseTask<Unit>(this) {
            override fun doInBackground() {
                updateAlerts()
            }

            fun updateAlerts() {
                val inProgressAlerts = databaseHelper.alertDao.getInProgressAlerts()
                inProgressAlerts.applyStatusUpdates()
                databaseHelper.alertDao.updateAlerts(inProgressAlerts)
            }
        }.execute()
    }

    /**
     * The follow-up sync task is scheduled before this task reports that it has finished.
     */
    override fun onSuccess(aVoid: Unit) {
        scheduleTask(requestAlertsSyncTaskProvider.get())
        notifyFinished()
    }

    override fun onError(exception: Throwable) = notifyFinished()

    /**
     * Maps each ongoing status to its matching failure, for example UPDATING becomes
     * UPDATE_FAILED; any other status is left unchanged. The alerts are changed in place, and
     * updateAlerts then saves those same objects.
     */
    private fun List<Alert>.applyStatusUpdates() {
        forEach {
            when (it.status) {
                SyncStatus.CREATING -> it.status = SyncStatus.CREATION_FAILED
                SyncStatus.UPDATING -> it.status = SyncStatus.UPDATE_FAILED
                SyncStatus.DELETING -> it.status = SyncStatus.DELETION_FAILED
                SyncStatus.PAUSING -> it.status = SyncStatus.PAUSE_FAILED
                else -> Unit
            }
        }
    }
}
