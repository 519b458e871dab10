/*
 * Writes favourites for listings into the local database through SCDatabaseHelper, turning
 * ListingModel into database objects with ListingMapper. createFavourite first stores a favourite
 * in the CREATING state. syncFavourite later stores it as SYNCED, attached to its mapped listing
 * and saved under the listing's server id.
 */
package com.stepstone.base.data.repository

import app.model.ListingModel
import app.repository.FavouritesRepository
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.db.model.LocalSyncState
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavouritesRepositoryImpl @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper
) : FavouritesRepository {

    override suspend fun syncFavourite(listingModel: ListingModel, favourite: Favourite) {
        favourite.setStatus(LocalSyncState.SYNCED)
        val listing = listingMapper.mapListing(listingModel)
        listing.setFavourite(favourite)
        databaseHelper.listingDao.saveFavouriteListing(listing, listing.serverId)
    }

    /**
     * Returns the row read back by server id and country rather than the object just built, so the
     * caller gets the stored version.
     */
    override suspend fun createFavourite(listingModel: ListingModel): Favourite {
        val favourite = Favourite(LocalSyncState.CREATING, listingModel.serverId, listingModel.countryCode)
        databaseHelper.savedListingDao.createOrUpdate(favourite)
        return databaseHelper.savedListingDao.getFavouriteByListingServerIdAndCountry(
            listingModel.serverId,
            listingModel.countryCode
        )
    }
}
