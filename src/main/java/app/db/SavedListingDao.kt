/*
 * ORMLite queries over the favourite rows, matched by listing server id and country code.
 */
package app.db

import app.db2.BaseOrmDao
import com.j256.ormlite.stmt.SelectArg
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Favourite

/**
 * The saved (favourite) listings.
 */
class SavedListingDao(databaseHelper: SCDatabaseHelper) : BaseOrmDao<Favourite, Int>(
    databaseHelper.connectionSource,
    Favourite::class.java
) {

    /**
     * Both conditions are joined with AND and bound as SelectArg parameters, and queryForFirst
     * stops at the first matching row.
     */
    fun getFavouriteByListingServerIdAndCountry(listingServerId: String, countryCode: String?): Favourite =
        queryBuilder().where()
            .eq(COLUMN_LISTING_SERVER_ID, SelectArg(listingServerId))
            .and().eq(COLUMN_COUNTRY_CODE, SelectArg(countryCode))
            .queryForFirst()

    /**
     * Deletes all favourite rows of the country in one statement and returns how many were
     * removed.
     */
    fun deleteByCountry(countryCode: String?): Int =
        deleteBuilder().apply { where().eq(COLUMN_COUNTRY_CODE, SelectArg(countryCode)) }.delete()

    private companion object {
        const val COLUMN_LISTING_SERVER_ID = "listing_server_id"
        const val COLUMN_COUNTRY_CODE = "country_code"
    }
}
