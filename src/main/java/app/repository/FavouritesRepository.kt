package app.repository

import app.model.ListingModel
import com.stepstone.base.db.model.Favourite

/**
 * Both calls suspend, so they must run inside a coroutine; getFavourite may return null.
 */
interface FavouritesRepository {
    suspend fun setFavourite(item: ListingModel, favouriteState: Favourite)
    suspend fun getFavourite(item: ListingModel): Favourite?
}
