package com.stepstone.base.data.repository

import app.model.ListingModel
import app.optional.Optional
import app.repository.ListingLocalRepository
import app.repository.PreferencesRepository
import app.util2.map
import app.util2.toOptional
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.CachedListing
import g00.b_2
import g00.v_2
import javax.inject.Inject

class ListingLocalRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val preferencesRepository: PreferencesRepository,
    private val listingMapper: ListingMapper,
    private val dateProvider: SCDateProvider
) : ListingLocalRepository {

    /**
     * The query, the seen mark and the update run in this order. The update must come after the
     * mark, or the seen state is not written.
     */
    override fun updateListingState(listingId: String): b_2 {
        return v_2.q { queryListingById(listingId) }
            .i { markListingSeen(it) }
            .i { updateListing(it) }
            .r()
    }

    override fun getOptionalListing(
        listingServerId: String,
        countryCode: String
    ): v_2<Optional<ListingModel>> {
        return v_2.q { queryOptionalListing(listingServerId, countryCode) }
            .t { mapOptionalListing(it) }
    }

    override fun getListingsByServerIds(
        listingServerIds: List<String>,
        countryCode: String
    ): v_2<List<ListingModel>> {
        return v_2.q { findListingsByServerIds(listingServerIds, countryCode) }
    }

    override fun saveListing(listing: ListingModel): b_2 {
        return b_2.n { saveListingToDb(listing) }
    }

    override fun getListingById(listingId: String): v_2<ListingModel?> {
        return v_2.q { findListingById(listingId) }
    }

    override fun hasMinimumVersion(version: Int): Boolean {
        // An equal version counts as meeting the minimum.
        return databaseHelper.listingDao.version >= version
    }

    private fun saveListingToDb(listing: ListingModel) {
        databaseHelper.listingDao.saveListing(listingMapper.mapListing(listing))
    }

    private fun findListingById(id: String): ListingModel? {
        // Returns null when no row has this id.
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
        // A missing row becomes an empty Optional, so callers need no null check.
        return databaseHelper.listingDao.queryForServerIdAndCountry(listingServerId, countryCode).toOptional()
    }

    /**
     * Only the first sighting sets the seen date. A listing that is already seen keeps its
     * original date and flag.
     */
    private fun markListingSeen(listing: CachedListing) {
        if (listing.isSeen.not()) {
            listing.setSeen(true)
            listing.setSeenDate(dateProvider.getCurrentDate())
        }
    }

    private fun updateListing(listing: CachedListing) {
        databaseHelper.listingDao.updateListing(listing)
    }

    /**
     * An empty Optional stays empty, and only a present listing is mapped.
     */
    private fun mapOptionalListing(dbListingOptional: Optional<CachedListing>): Optional<ListingModel> {
        return dbListingOptional.map { mapDbListing(it) }
    }

    private fun mapDbListing(dbListing: CachedListing): ListingModel {
        return listingMapper.mapDbListing(dbListing)
    }
}
