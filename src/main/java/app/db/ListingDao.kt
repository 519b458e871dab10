package app.db

import app.db2.BaseOrmDao
import com.j256.ormlite.stmt.SelectArg
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ApplyStatus
import com.stepstone.base.db.model.CachedListing

/**
 * The listings kept on the device, found by their server id.
 */
open class ListingDao(private val databaseHelper: SCDatabaseHelper) : BaseOrmDao<CachedListing, String>(
    databaseHelper.connectionSource,
    CachedListing::class.java
) {

    /**
     * Schema version of the database the listings are stored in.
     */
    val version: Int
        get() = databaseHelper.readableDatabase.version

    fun saveListing(listing: CachedListing) {
        createOrUpdate(listing)
    }

    /**
     * Writes the listing with its saved state: the favourite it carries takes the row kept for its server id and country
     * (created when there is none); without one, the listing's row is removed.
     */
    fun updateListing(listing: CachedListing): Int {
        val favourite = listing.favourite
        val saved = databaseHelper.savedListingDao.queryBuilder().where()
            .eq(COLUMN_SERVER_ID, SelectArg(listing.serverId))
            .and().eq(COLUMN_COUNTRY_CODE, SelectArg(favourite?.countryCode ?: listing.countryCode))
            .queryForFirst()
        if (favourite != null) {
            favourite.id = saved?.id ?: 0
            databaseHelper.savedListingDao.createOrUpdate(favourite)
        } else if (saved != null) {
            databaseHelper.savedListingDao.delete(saved)
        }
        return createOrUpdate(listing).numLinesChanged
    }

    /** Stores the listing's favourite row first, then the listing that points at it. */
    fun saveFavouriteListing(listing: CachedListing, serverId: String) {
        listing.favourite?.let { databaseHelper.savedListingDao.createOrUpdate(it) }
        listing.serverId = serverId
        createOrUpdate(listing)
    }

    /** Points the cached listing of this status (same server id and country) at the status row. */
    fun updateApplyStatus(status: ApplyStatus, countryCode: String) {
        val listing = queryForServerIdAndCountry(status.listingServerId ?: return, countryCode) ?: return
        listing.applyStatus = status
        update(listing)
    }

    fun queryForServerIdAndCountry(serverId: String, countryCode: String?): CachedListing? =
        queryBuilder().where()
            .eq(COLUMN_SERVER_ID, SelectArg(serverId))
            .and().eq(COLUMN_COUNTRY_CODE, SelectArg(countryCode))
            .queryForFirst()

    fun queryForSameServerIds(serverIds: List<String>, countryCode: String?): List<CachedListing> =
        queryBuilder().where()
            .`in`(COLUMN_SERVER_ID, serverIds.map { SelectArg(it) })
            .and().eq(COLUMN_COUNTRY_CODE, SelectArg(countryCode))
            .query()

    /**
     * Listings of the country the user has opened.
     */
    fun queryForViewedJobs(countryCode: String?): List<CachedListing> =
        queryBuilder().where()
            .eq(COLUMN_WAS_SEEN, true)
            .and().eq(COLUMN_COUNTRY_CODE, SelectArg(countryCode))
            .query()

    /**
     * Number of listings of the country the user has opened.
     */
    fun countOf(countryCode: String?): Long =
        queryBuilder().setCountOf(true).where()
            .eq(COLUMN_WAS_SEEN, true)
            .and().eq(COLUMN_COUNTRY_CODE, SelectArg(countryCode))
            .countOf()

    /** Saved listings of the country: those whose favourite row exists. */
    fun queryForFavourites(countryCode: String?): List<CachedListing> =
        queryBuilder().join(databaseHelper.savedListingDao.queryBuilder())
            .where().eq(COLUMN_COUNTRY_CODE, SelectArg(countryCode))
            .query()

    fun countFavourites(countryCode: String?): Long =
        queryBuilder().setCountOf(true).join(databaseHelper.savedListingDao.queryBuilder())
            .where().eq(COLUMN_COUNTRY_CODE, SelectArg(countryCode))
            .countOf()

    /** Listings of the country that have an apply status row. */
    fun queryForApplicationsInProgress(countryCode: String?): List<CachedListing> =
        queryBuilder().join(databaseHelper.applicationDao.queryBuilder())
            .where().eq(COLUMN_COUNTRY_CODE, SelectArg(countryCode))
            .query()

    /** Listings of the country whose application was started but not finished. */
    fun queryForPendingJobs(countryCode: String?): List<CachedListing> =
        queryBuilder().join(pendingApplications())
            .where().eq(COLUMN_COUNTRY_CODE, SelectArg(countryCode))
            .query()

    fun queryForPendingApplicationsCount(countryCode: String?): Long =
        queryBuilder().setCountOf(true).join(pendingApplications())
            .where().eq(COLUMN_COUNTRY_CODE, SelectArg(countryCode))
            .countOf()

    private fun pendingApplications() =
        databaseHelper.applicationDao.queryBuilder().apply { where().eq(COLUMN_STATE, SelectArg(STATE_PENDING)) }

    private companion object {
        const val COLUMN_STATE = "state"
        const val STATE_PENDING = "PENDING"
        const val COLUMN_SERVER_ID = "listing_server_id"
        const val COLUMN_COUNTRY_CODE = "country_code"
        const val COLUMN_WAS_SEEN = "was_seen"
    }
}
