package repository

import app.model.ListingModel
import io.reactivex.Completable

/**
 * Keeps listings on the device: [persistList] fetches a listing that is not stored yet and saves
 * it; [shouldRetry] tells whether a failed attempt may be repeated after the given number of tries.
 */
interface SCListingRepository {
    fun persistList(listing: ListingModel?): Completable
    fun shouldRetry(times: Int): Boolean
}
