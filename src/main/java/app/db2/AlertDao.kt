/*
 * Reads and writes Alert rows with ORMLite query builders. An alert counts as active when its
 * alert_status is neither DELETING nor DELETION_FAILED and its frequency is set. activeAlerts
 * builds that filter, and the count, country and sorted queries all start from it.
 */
package app.db2

import com.j256.ormlite.stmt.QueryBuilder
import com.j256.ormlite.stmt.SelectArg
import com.j256.ormlite.stmt.Where
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.dao.SCAbstractSearchDao
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.SyncStatus

class AlertDao(databaseHelper: SCDatabaseHelper) : SCAbstractSearchDao<Alert, String>(
    databaseHelper.connectionSource,
    Alert::class.java
) {

    /**
     * Column name handed to the base search DAO; it is the same alert_id column that
     * deleteByAlertId filters on.
     */
    override val criteriaOwnerColumn: String = "alert_id"

    /**
     * Sets the criteria's back-reference to the alert it belongs to.
     */
    override fun attachCriteria(criteria: AlertCriteria, search: Alert) {
        criteria.alert = search
    }

    /**
     * Returns the number of rows removed; zero when no alert has this alert id.
     */
    fun deleteByAlertId(alertId: String): Int {
        val deleteBuilder = this.deleteBuilder()
        with(deleteBuilder) {
            where().eq("alert_id", alertId)
        }
        return deleteBuilder.delete()
    }

    /**
     * Returns null when no alert has this id.
     */
    fun findByAlertId(alertId: String): Alert? = queryForId(alertId)

    /**
     * countOf runs a count over the active filter instead of loading the rows.
     */
    fun countActiveAlerts(): Long = activeAlerts(queryBuilder()).countOf()

    /**
     * Alerts whose last change is still marked as running (creating, updating, deleting, pausing).
     */
    fun getInProgressAlerts(): List<Alert> =
        queryBuilder().where()
            .`in`("alert_status", SyncStatus.CREATING, SyncStatus.UPDATING, SyncStatus.DELETING, SyncStatus.PAUSING)
            .query()

    fun updateAlerts(alerts: List<Alert>) = alerts.forEach { update(it) }

    /**
     * SelectArg binds the country code as a query parameter rather than inlining it into the SQL.
     */
    fun queryForAlertsForCountry(countryCode: String): List<Alert> =
        activeAlerts(queryBuilder()).and().eq("country_code", SelectArg(countryCode)).query()

    fun queryForNotDeletedSorted(): List<Alert> = activeAlerts(queryBuilder().orderBy("paused", true)).query()

    /**
     * Returns the open Where so callers can add .and() terms. Taking the builder lets them set
     * ordering first, as the sorted query does.
     */
    private fun activeAlerts(builder: QueryBuilder<Alert, String>): Where<Alert, String> =
        builder.where()
            .notIn("alert_status", SyncStatus.DELETING, SyncStatus.DELETION_FAILED)
            .and()
            .isNotNull("frequency")
}
