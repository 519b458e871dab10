package app.repository

import io.reactivex.Completable

/**
 * Removes the saved jobs (favourites) kept on the device, for example when the user logs out.
 */
interface FavouritesRemoveRepository {
    fun removeFavourites(): Completable
}
