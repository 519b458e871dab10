package app.db

import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.RecentSearch
import com.j256.ormlite.stmt.SelectArg

/**
 * Queries over the recent searches, newest first.
 */
class RecentSearchDao(databaseHelper: SCDatabaseHelper) : SearchDao(databaseHelper) {

    /**
     * All recent searches of the country, newest first.
     */
    fun queryForRecentSearches(countryCode: String?): List<RecentSearch> =
        queryBuilder()
            .orderBy(COLUMN_DATE, false)
            .where().eq(COLUMN_COUNTRY_CODE, SelectArg(countryCode))
            .query()

    /**
     * Recent searches of the country with a distinct value for [key] ("what" or "where"), newest
     * first; any other key gives every search.
     */
    fun getRecentSearches(countryCode: String?, key: String): List<RecentSearch> {
        val searches = queryForRecentSearches(countryCode)
        return when (key) {
            KEY_WHAT -> searches
                .filter { !it.what?.description.isNullOrBlank() }
                .distinctBy { it.what.description.trim().lowercase() }
            KEY_WHERE -> searches
                .filter { !it.where.isNullOrBlank() }
                .distinctBy { it.where.trim().lowercase() }
            else -> searches
        }
    }

    /**
     * Stored searches of the search's country (the given one, else [fallbackCountryCode]) with the
     * same keyword, location, radius and criteria.
     */
    @JvmOverloads
    fun findSimilar(search: RecentSearch, fallbackCountryCode: String? = null): List<RecentSearch> =
        queryForRecentSearches(search.countryCode ?: fallbackCountryCode).filter {
            it.what?.description.orEmpty().trim().equals(search.what?.description.orEmpty().trim(), ignoreCase = true) &&
                it.where.orEmpty().trim().equals(search.where.orEmpty().trim(), ignoreCase = true) &&
                it.radius == search.radius && it.criteria.toSet() == search.criteria.toSet()
        }

    /**
     * The newest search of the user, or null when there is none. Searches saved without a user
     * (the search form does not record one) count as the user's.
     */
    fun findTopRecentSearch(userId: String?): RecentSearch? =
        queryBuilder()
            .orderBy(COLUMN_DATE, false)
            // Android binds no null argument: without a user id only the rows without one match.
            .where().eq(COLUMN_USER_ID, SelectArg(userId.orEmpty())).or().isNull(COLUMN_USER_ID)
            .queryForFirst()

    private companion object {
        const val COLUMN_DATE = "date"
        const val COLUMN_COUNTRY_CODE = "country_code"
        const val COLUMN_USER_ID = "user_id"
        const val KEY_WHAT = "what"
        const val KEY_WHERE = "where"
    }
}
