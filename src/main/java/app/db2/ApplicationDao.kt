/*
 * Keeps one ApplyStatus row per listing_server_id and links cached listings to it. createOrUpdate
 * looks up the stored row by that key and copies its id over, so the base save updates instead of
 * inserting. It skips the save when that would turn FINISHED back into PENDING. Listing writes
 * follow the status write, so the listing references the stored status.
 */
package app.db2

import app.db.executeInTransaction
import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus
import com.j256.ormlite.stmt.SelectArg
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.ApplyStatus
import com.stepstone.base.db.model.CachedListing

class ApplicationDao(private val databaseHelper: SCDatabaseHelper) : BaseOrmDao<ApplyStatus, Int>(
    databaseHelper.connectionSource,
    ApplyStatus::class.java
) {

    /**
     * Serialises the lookup and the save on this object, so two concurrent calls cannot both find
     * no row and insert twice.
     */
    @Synchronized
    override fun createOrUpdate(data: ApplyStatus): CreateOrUpdateStatus {

        val existingData = queryBuilder()
            .where()
            .eq("listing_server_id", SelectArg(data.listingServerId))
            .queryForFirst()

        // A pending state never overwrites an already finished one
        val dataToSave = data.takeIf {
            existingData == null || !(it.state == "PENDING" && existingData.state == "FINISHED")
        }

        // Example: a stored FINISHED and an incoming PENDING give null here, so nothing is written
        // and the status reports neither created nor updated.
        return dataToSave
            ?.let {
                setIds(it, existingData)

                super.createOrUpdate(it)
            }
            ?: CreateOrUpdateStatus(false, false, 0)
    }

    override fun delete(data: ApplyStatus): Int {
        // Detach cached listings from this status before deleting it
        val updateBuilder = databaseHelper.listingDao.updateBuilder().apply {
            updateColumnValue("apply_status_id", null)
            where().eq("apply_status_id", data.id)
        }
        updateBuilder.update()

        return super.delete(data)
    }

    fun clearAll() {

        executeInTransaction {
            // Deletes through this class's delete, so each row's listings are detached before the
            // row goes.
            deleteAll(this)
        }
    }

    fun findById(id: Int): ApplyStatus = queryForId(id)

    /** Stores a listing built from a remote application, its apply status first. */
    fun create(listing: CachedListing) {
        listing.applyStatus?.let { createOrUpdate(it) }
        databaseHelper.listingDao.createOrUpdate(listing)
    }

    /** Stores the new apply status and points the listing at it. */
    fun update(listing: CachedListing, status: ApplyStatus) {
        val result = createOrUpdate(status)
        // When nothing changed, such as a refused PENDING, the listing takes the stored row, and
        // failing that the given status.
        listing.applyStatus = if (result.isCreated || result.isUpdated) status else queryBuilder()
            .where()
            .eq("listing_server_id", SelectArg(status.listingServerId))
            .queryForFirst() ?: status
        databaseHelper.listingDao.createOrUpdate(listing)
    }

    private fun deleteAll(dao: ApplicationDao) {
        dao.queryForAll()?.forEach { dao.delete(it) }
    }

    private fun setIds(dataToSave: ApplyStatus, existingData: ApplyStatus?) {
        if (existingData != null) {
            dataToSave.id = existingData.id
        }
    }
}
