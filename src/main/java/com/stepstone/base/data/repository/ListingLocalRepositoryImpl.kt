/*
 * Reads and writes cached listings in the local database and exposes them as RxJava Single and
 * Completable values. Each call is wrapped in fromCallable or fromAction, so the database work
 * runs only when the result is subscribed. Private helpers query through the listing DAO and map
 * rows to ListingModel with ListingMapper. The country comes either from the caller or from the
 * stored preference, and the two has-methods run synchronously.
 */
package com.stepstone.base.data.repository

import app.model.ListingModel
import java.util.Optional
import app.repository.ListingLocalRepository
import app.repository.PreferencesRepository
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.CachedListing
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class ListingLocalRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val preferencesRepository: PreferencesRepository,
    private val listingMapper: ListingMapper,
    private val dateProvider: SCDateProvider
) : ListingLocalRepository {

    /**
     * Loads the row, sets its seen flag, then writes it back; the flag is set before the update so
     * the write carries it. The row is written even when it was already seen. If no row has this
     * id, fromCallable gets null, so the Completable fails and nothing is written.
     */
    override fun updateListingState(listingId: String): Completable {
        return Single.fromCallable { queryListingById(listingId) }
            .doOnSuccess { markListingSeen(it) }
            .doOnSuccess { updateListing(it) }
            .ignoreElement()
    }

    override fun getOptionalListing(
        listingServerId: String,
        countryCode: String
    ): Single<Optional<ListingModel>> {
        return Single.fromCallable { queryOptionalListing(listingServerId, countryCode) }
            .map { mapOptionalListing(it) }
    }

    override fun getListingsByServerIds(
        listingServerIds: List<String>,
        countryCode: String
    ): Single<List<ListingModel>> {
        return Single.fromCallable { findListingsByServerIds(listingServerIds, countryCode) }
    }

    override fun saveListing(listing: ListingModel): Completable {
        return Completable.fromAction { saveListingToDb(listing) }
    }

    /**
     * If no listing has this id, the helper returns null and the Single ends with an error instead
     * of a value.
     */
    override fun getListingById(listingId: String): Single<ListingModel> {
        return Single.fromCallable<ListingModel> { findListingById(listingId) }
    }

    /**
     * Counts only listings of the country held in preferences; with 3 stored for it, a count of 3
     * gives true and 4 gives false.
     */
    override fun hasAtLeastListings(count: Int): Boolean =
        databaseHelper.listingDao.countOf(preferencesRepository.getCountry()) >= count

    override fun hasMinimumVersion(version: Int): Boolean {
        return databaseHelper.listingDao.version >= version
    }

    private fun saveListingToDb(listing: ListingModel) {
        databaseHelper.listingDao.saveListing(listingMapper.mapListing(listing))
    }

    private fun findListingById(id: String): ListingModel? {
        return databaseHelper.listingDao.queryForId(id)?.let { listingMapper.mapDbListing(it) }
    }

    private fun findListingsByServerIds(listingServerIds: List<String>, countryCode: String): List<ListingModel> {
        return databaseHelper.listingDao.queryForSameServerIds(listingServerIds, countryCode)
            .map { listingMapper.mapDbListing(it) }
    }

    private fun queryListingById(id: String) = databaseHelper.listingDao.queryForId(id)

    private fun queryOptionalListing(
        listingServerId: String,
        countryCode: String
    ): Optional<CachedListing> {
        return Optional.ofNullable(databaseHelper.listingDao.queryForServerIdAndCountry(listingServerId, countryCode))
    }

    /**
     * Only the first sighting sets the seen flag. The stored listing has no seen-date column, so
     * no date is kept.
     */
    private fun markListingSeen(listing: CachedListing) {
        if (listing.wasSeen != true) {
            listing.wasSeen = true
        }
    }

    private fun updateListing(listing: CachedListing) {
        databaseHelper.listingDao.updateListing(listing)
    }

    /**
     * An empty Optional stays empty; mapping runs only when a row was found.
     */
    private fun mapOptionalListing(dbListingOptional: Optional<CachedListing>): Optional<ListingModel> {
        return dbListingOptional.map { mapDbListing(it) }
    }

    private fun mapDbListing(dbListing: CachedListing): ListingModel {
        return listingMapper.mapDbListing(dbListing)
    }
}
