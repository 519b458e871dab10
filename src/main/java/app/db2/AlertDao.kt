package app.db2

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.SearchKeyword

class AlertDao(databaseHelper: SCDatabaseHelper) : BaseOrmDao<SearchKeyword, Int>(
    databaseHelper.connectionSource,
    SearchKeyword::class.java
) {

    /**
     * Returns the number of rows removed; zero when no keyword has this alert id.
     */
    fun deleteByAlertId(alertId: String): Int {
        val deleteBuilder = this.deleteBuilder()
        with(deleteBuilder) {
            where().eq("alert_id", alertId)
        }
        return deleteBuilder.delete()
    }
}
