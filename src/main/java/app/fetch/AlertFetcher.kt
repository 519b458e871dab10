/*
 * Loads one alert by id from the database, for running as a Callable on another thread. A
 * SQLException is logged and then rethrown unchanged, so the caller still receives it.
 */
package app.fetch

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Alert
import logging.Logger
import java.sql.SQLException
import java.util.concurrent.Callable

/**
 * [Callable] implementation used to fetch an alert with a given [alertId].
 *
 */
internal class AlertFetcher(
    private val alertId: String,
    private val databaseHelper: SCDatabaseHelper
) : BaseFetcher(), Callable<Alert> {

    @Throws(SQLException::class)
    override fun call(): Alert {
        Logger.log("Getting alert from DB in thread: %s", Thread.currentThread().toString())
        return try {
            databaseHelper.alertDao.queryForId(alertId)
        } catch (e: SQLException) {
            Logger.log("cannot fetch alert : %s", e.localizedMessage)
            throw e
        }
    }
}
