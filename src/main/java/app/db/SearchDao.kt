package app.db

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.dao.SCAbstractSearchDao
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.RecentSearch

/**
 * The searches the search form saves; a search is found by its Int id ([SCSearchType.SEARCH]).
 */
open class SearchDao(databaseHelper: SCDatabaseHelper) : SCAbstractSearchDao<RecentSearch, Int>(
    databaseHelper.connectionSource,
    RecentSearch::class.java
) {
    override val criteriaOwnerColumn: String = "recent_search_id"

    override fun attachCriteria(criteria: AlertCriteria, search: RecentSearch) {
        criteria.recentSearch = search
    }
}
