/*
 * Reads and updates listing rows through the database helper's DAOs and exposes most operations as
 * RxJava Singles or Completables that do their database work only when subscribed. The exception
 * is saveListing, which writes at once on the caller's thread. Marking a listing synced is a
 * chain: load the row by id, set its sync flag and date in memory, write the row back, then
 * optionally mark the related application. Country filtering uses the country from the preferences
 * repository.
 */
package com.stepstone.base.data.repository.obsolete

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Listing
import app.repository.PreferencesRepository
import app.repository.ListingLocalRepository
import io.reactivex.Completable
import io.reactivex.Single
import java.sql.SQLException
import javax.inject.Inject

class SCListingLocalRepositoryObsoleteImpl @Inject constructor(val databaseHelper: SCDatabaseHelper,
                                                               private val preferencesRepository: PreferencesRepository,
                                                               private val dateProvider: SCDateProvider) : ListingLocalRepository {

    override fun getListingById(listingId: String): Single<Listing> {
        return Single.fromCallable { databaseHelper.listingDao.queryForId(listingId) }
    }

    /**
     * The flag and date change only when the listing is not yet synced, so calling this again
     * keeps the first syncDate. It only changes the object in memory; markListingSynced writes it
     * back afterwards.
     */
    private fun markSynced(listing: Listing) {
        if (!listing.isSynced) {
            listing.isSynced = true
            listing.syncDate = dateProvider.currentDate
        }
    }

    override fun isListingCorrect(listing: Listing): Single<Boolean> {
        // The query runs on subscription, and its errors are emitted through the Single.
        return Single.fromCallable {
            val queriedListing = databaseHelper.listingDao.queryByServerIdAndCountry(listing.serverId, listing.country)
            // Only the stored row matching serverId and country is checked; a listing counts as
            // correct only if that row exists, is complete and has non-empty content.
            queriedListing != null && queriedListing.isComplete && queriedListing.content.isNotEmpty()
        }
    }

    override fun markListingNotSynced(listingServerId: String): Completable {
        // the country is read when the Completable is created, not when it runs
        val country = preferencesRepository.country
        return Completable.fromAction {
            databaseHelper.listingDao.updateSynced(listingServerId, false, country)
        }
    }

    override fun markListingSynced(listingId: String, saliens: Any?, isApplied: Boolean): Completable {
        // The listing is loaded by id on subscription, then passed through the sync marking, the
        // DAO update and the optional application step before becoming a Completable.
        return Single.fromCallable { databaseHelper.listingDao.queryForId(listingId) }
            .b(this::markSynced)
            .b { databaseHelper.listingDao.updateListing(it) }
            .b {
                if (isApplied) {
                    // saliens is cast to Int only when isApplied is true; a null or non-Int value
                    // makes the cast throw.
                    databaseHelper.applicationDao.markApplied(saliens as Int)
                }
            }
            .toCompletable()
    }

    /**
     * Runs synchronously and lets SQLException reach the caller rather than turning it into an Rx
     * error.
     */
    @Throws(SQLException::class)
    override fun saveListing(listing: Listing) {
        databaseHelper.listingDao.createListing(listing)
    }

}
