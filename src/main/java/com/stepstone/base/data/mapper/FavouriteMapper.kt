/*
 * Converts favourites between FavouriteModel and the db Favourite. Going by the types, toModel
 * builds a db Favourite from a FavouriteModel, and toDb builds a FavouriteModel from a db
 * Favourite. The status enums are matched by constant name in both directions, and a null status
 * stays null.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.db.model.Favourite
import com.stepstone.base.db.model.LocalSyncState
import app.model.FavouriteModel
import app.model.FavouriteStatus
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FavouriteMapper @Inject constructor() {

    fun toModel(favouriteDb: FavouriteModel) =
            Favourite(
                    favouriteDb.id,
                    favouriteDb.listingServerId,
                    favouriteDb.status?.let { toDbStatus(it) },
                    favouriteDb.countryCode
            )

    /**
     * valueOf throws IllegalArgumentException when LocalSyncState has no constant with the same
     * name, so the two enums must keep matching names. The same holds for toStatus.
     */
    fun toDbStatus(favouriteStatusModel: FavouriteStatus) = LocalSyncState.valueOf(favouriteStatusModel.name)

    fun toDb(favouriteDb: Favourite) =
            FavouriteModel(
                    id = favouriteDb.id,
                    listingServerId = favouriteDb.listingServerId,
                    status = favouriteDb.status?.let { toStatus(it) },
                    countryCode = favouriteDb.countryCode
            )

    fun toStatus(favouriteStatus: LocalSyncState) = FavouriteStatus.valueOf(favouriteStatus.name)
}
