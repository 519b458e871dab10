/*
 * Holds the app's DAOs on top of an OrmLite helper. Each DAO is built lazily on first access, gets
 * this helper, and is then cached for the lifetime of the singleton. connectionSource and
 * readableDatabase read through to the OrmLite helper on every access. The four manual maintenance
 * methods always throw IllegalStateException, so callers cannot clear, close, create or insert
 * through this class.
 */
package com.stepstone.base.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.db2.AlertDao
import app.db2.ApplicationDao
import app.db2.CriteriaRepository
import app.db2.FilterItemDao
import app.db.FilterDao
import app.db.ListingDao
import app.db.ListingHistoryDao
import app.db.LocationDao
import app.db.RecentSearchDao
import app.db.SavedListingDao
import app.db.SearchDao
import com.j256.ormlite.support.ConnectionSource
import com.stepstone.base.core.common.os.SCDateProvider
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCDatabaseHelper @Inject constructor(
        private val ormLiteHelper: SCOrmLiteHelper,
        private val dateProvider: SCDateProvider
) {

    /**
     * Passing this from inside lazy is fine, because the block runs only after construction. The
     * default synchronized lazy builds each DAO at most once.
     */
    val listingDao: ListingDao by lazy { createListingDao(this) }
    val listingHistoryDao: ListingHistoryDao by lazy { createListingHistoryDao(this) }
    val searchDao: SearchDao by lazy { createSearchDao(this) }
    val savedListingDao: SavedListingDao by lazy { createSavedListingDao(this) }
    val criteriaRepository: CriteriaRepository by lazy { createCriteriaRepository(this) }
    val filterDao: FilterDao by lazy { createFilterDao(this) }
    /**
     * Unlike the others, this one is built inline instead of through a private factory method.
     */
    val filterItemDao: FilterItemDao by lazy { FilterItemDao(this) }
    val recentSearchDao: RecentSearchDao by lazy { createRecentSearchDao(this) }
    val locationDao: LocationDao by lazy { createLocationDao(this) }
    val applicationDao: ApplicationDao by lazy { createApplicationDao(this) }
    val alertDao: AlertDao by lazy { createAlertDao(this) }

    /**
     * This is not cached: each read asks the OrmLite helper again and may return null.
     */
    val connectionSource: ConnectionSource?
        get() = ormLiteHelper.connectionSource

    /**
     * This is fetched from the OrmLite helper on every read, so callers must not assume they get
     * the same instance each time.
     */
    val readableDatabase: SQLiteDatabase
        get() = ormLiteHelper.readableDatabase

    fun clearDatabase() {
        // Always throws, so any call fails with IllegalStateException carrying the release-build
        // message.
        throw IllegalStateException(CLEAR_NOT_ALLOWED_MESSAGE)
    }

    fun closeDatabase() {
        throw IllegalStateException(CLOSE_NOT_ALLOWED_MESSAGE)
    }

    fun createAndCloseDatabase() {
        throw IllegalStateException(CREATE_NOT_ALLOWED_MESSAGE)
    }

    fun insert(table: String, contentValues: ContentValues): Long {
        // The table and values are ignored, and no row id is ever returned because the call always
        // throws.
        throw IllegalStateException(INSERT_NOT_ALLOWED_MESSAGE)
    }

    private fun createListingHistoryDao(databaseHelper: SCDatabaseHelper): ListingHistoryDao {
        // Only this DAO also receives the date provider, read through the passed helper, which is
        // this instance.
        return ListingHistoryDao(databaseHelper, databaseHelper.dateProvider)
    }

    private fun createSavedListingDao(databaseHelper: SCDatabaseHelper): SavedListingDao {
        return SavedListingDao(databaseHelper)
    }

    private fun createListingDao(databaseHelper: SCDatabaseHelper): ListingDao {
        return ListingDao(databaseHelper)
    }

    private fun createAlertDao(databaseHelper: SCDatabaseHelper): AlertDao {
        return AlertDao(databaseHelper)
    }

    private fun createSearchDao(databaseHelper: SCDatabaseHelper): SearchDao {
        return SearchDao(databaseHelper)
    }

    private fun createApplicationDao(databaseHelper: SCDatabaseHelper): ApplicationDao {
        return ApplicationDao(databaseHelper)
    }

    private fun createCriteriaRepository(databaseHelper: SCDatabaseHelper): CriteriaRepository {
        return CriteriaRepository(databaseHelper)
    }

    private fun createFilterDao(databaseHelper: SCDatabaseHelper): FilterDao {
        return FilterDao(databaseHelper)
    }

    private fun createLocationDao(databaseHelper: SCDatabaseHelper): LocationDao {
        return LocationDao(databaseHelper)
    }

    private fun createRecentSearchDao(databaseHelper: SCDatabaseHelper): RecentSearchDao {
        return RecentSearchDao(databaseHelper)
    }

    /**
     * The messages are kept together here, and each matches one of the throwing methods above.
     */
    private companion object {
        const val CLEAR_NOT_ALLOWED_MESSAGE: String = "clearDatabase cannot be used for release builds!"
        const val CLOSE_NOT_ALLOWED_MESSAGE: String = "Manual closing of DB cannot be used for release builds!"
        const val CREATE_NOT_ALLOWED_MESSAGE: String = "Manual creation of DB cannot be used for release builds!"
        const val INSERT_NOT_ALLOWED_MESSAGE: String = "Manual inserting data into DB cannot be used for release builds!"
    }
}
