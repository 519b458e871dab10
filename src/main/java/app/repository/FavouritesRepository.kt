package app.repository

import app.model.ListingModel
import com.stepstone.base.db.model.Favourite

/**
 * Both calls suspend, so they must run inside a coroutine; createFavourite returns the stored row.
 */
interface FavouritesRepository {
    suspend fun syncFavourite(item: ListingModel, favouriteState: Favourite)
    suspend fun createFavourite(item: ListingModel): Favourite
}
