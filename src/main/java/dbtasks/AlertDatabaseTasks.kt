package dbtasks

import app.task.DatabaseTask
import app.task.ResultCallback
import com.j256.ormlite.dao.DaoManager
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.SearchKeyword
import com.stepstone.base.db.model.SyncStatus

// The alert table's tasks that SCAlertDatabaseTaskFactory builds; each runs on the alert DAO.

class InsertAlertTask(callback: ResultCallback<Unit>, private val alert: Alert) : DatabaseTask<Unit>(callback) {
    override fun doInBackground() {
        databaseHelper.alertDao.createOrUpdate(alert)
    }
}

class DeleteAlertByIdTask(callback: ResultCallback<Unit>, private val alertId: String) : DatabaseTask<Unit>(callback) {
    override fun doInBackground() {
        databaseHelper.alertDao.deleteByAlertId(alertId)
    }
}

/** Pausing failed: the alerts being paused are marked PAUSE_FAILED. */
class TrackAlertTask(callback: ResultCallback<Unit>) : DatabaseTask<Unit>(callback) {
    override fun doInBackground() {
        setStatus(databaseHelper.alertDao, SyncStatus.PAUSING, SyncStatus.PAUSE_FAILED)
    }
}

/** Pausing succeeded: the alerts being paused are marked SYNCED. */
class MarkAlertTask(callback: ResultCallback<Unit>) : DatabaseTask<Unit>(callback) {
    override fun doInBackground() {
        setStatus(databaseHelper.alertDao, SyncStatus.PAUSING, SyncStatus.SYNCED)
    }
}

/** Pauses every stored alert. */
class DeleteAlertsTask(callback: ResultCallback<Unit>) : DatabaseTask<Unit>(callback) {
    override fun doInBackground() {
        databaseHelper.alertDao.updateBuilder().updateColumnValue("paused", true).update()
    }
}

class GetAlertByIdTask(callback: ResultCallback<Alert>, private val alertId: String) : DatabaseTask<Alert>(callback) {
    override fun doInBackground(): Alert =
        databaseHelper.alertDao.findByAlertId(alertId) ?: throw java.sql.SQLException("No alert $alertId")
}

class GetAllAlertsTask(callback: ResultCallback<List<Alert>>) : DatabaseTask<List<Alert>>(callback) {
    override fun doInBackground(): List<Alert> = databaseHelper.alertDao.queryForAll()
}

class UpdateAlertTask(callback: ResultCallback<Unit>, private val alert: Alert) : DatabaseTask<Unit>(callback) {
    override fun doInBackground() {
        // The alert's row holds only its keyword's id (an edited keyword takes the stored one's, SCAbstractSearch.setWhat),
        // so the keyword's own row is written first.
        DaoManager.createDao(databaseHelper.connectionSource, SearchKeyword::class.java).createOrUpdate(alert.what)
        databaseHelper.alertDao.update(alert)
    }
}

/** The server gave the locally created alert its id. */
class ReplaceAlertIdTask(callback: ResultCallback<Unit>, private val alert: Alert, private val newAlertId: String) :
    DatabaseTask<Unit>(callback) {
    override fun doInBackground() {
        databaseHelper.alertDao.updateId(alert, newAlertId)
    }
}

/** The paused alerts are marked PAUSING while the pause request runs. */
class SaveAlertsTask(callback: ResultCallback<Unit>) : DatabaseTask<Unit>(callback) {
    override fun doInBackground() {
        databaseHelper.alertDao.updateBuilder().apply {
            updateColumnValue("alert_status", SyncStatus.PAUSING)
            where().eq("paused", true)
        }.update()
    }
}

private fun setStatus(dao: app.db2.AlertDao, from: SyncStatus, to: SyncStatus) {
    dao.updateBuilder().apply {
        updateColumnValue("alert_status", to)
        where().eq("alert_status", from)
    }.update()
}

/** The alert's new jobs were seen: its count goes to 0 and the time of this visit is kept. */
class ResetAlertJobCountTask(callback: ResultCallback<Unit>, private val alertId: String) : DatabaseTask<Unit>(callback) {
    override fun doInBackground() {
        databaseHelper.alertDao.updateBuilder().apply {
            updateColumnValue("new_jobs", 0)
            updateColumnValue("last_interaction_date", System.currentTimeMillis())
            where().eq("alert_id", com.j256.ormlite.stmt.SelectArg(alertId))
        }.update()
    }
}

class UnpauseAlertsForCountryTask(callback: ResultCallback<Unit>, private val countryCode: String) : DatabaseTask<Unit>(callback) {
    override fun doInBackground() {
        databaseHelper.alertDao.updateBuilder().apply {
            updateColumnValue("paused", false)
            where().eq("country_code", com.j256.ormlite.stmt.SelectArg(countryCode))
        }.update()
    }
}
