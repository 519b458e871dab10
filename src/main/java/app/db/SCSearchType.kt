/*
 * Separates saved searches from alerts. Each constant returns its own DAO from the database
 * helper, cast to the generic types the caller asks for. It also writes the id into an Intent
 * under the same "searchId" key, as an Int for SEARCH and a String for ALERT.
 */
package app.db

import android.content.Intent
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.dao.SCAbstractSearchDao
import com.stepstone.base.db.model.SCAbstractSearch

enum class SCSearchType {
    SEARCH {
        override fun <CRITERIA : SCAbstractSearch, ID> getDao(databaseHelper: SCDatabaseHelper): SCAbstractSearchDao<CRITERIA, ID> {
            return databaseHelper.searchDao as SCAbstractSearchDao<CRITERIA, ID>
        }

        override fun putSearchId(intent: Intent, searchId: Any?) {
            // The cast throws on a null id or on an id that is not an Int.
            intent.putExtra("searchId", searchId as Int)
        }
    },
    ALERT {
        override fun <CRITERIA : SCAbstractSearch, ID> getDao(databaseHelper: SCDatabaseHelper): SCAbstractSearchDao<CRITERIA, ID> {
            return databaseHelper.alertDao as SCAbstractSearchDao<CRITERIA, ID>
        }

        override fun putSearchId(intent: Intent, searchId: Any?) {
            // The cast throws on a null id or on an id that is not a String.
            intent.putExtra("searchId", searchId as String)
        }
    };

    abstract fun <CRITERIA : SCAbstractSearch, ID> getDao(databaseHelper: SCDatabaseHelper): SCAbstractSearchDao<CRITERIA, ID>
    abstract fun putSearchId(intent: Intent, searchId: Any?)
}
