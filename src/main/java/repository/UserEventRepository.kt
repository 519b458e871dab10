package repository

import io.reactivex.Completable

/**
 * Records the user's own events (such as applying to a listing) for later use.
 */
interface UserEventRepository {

    /**
     * Records that the user applied to a listing.
     */
    fun emitListingApplied(): Completable
}
