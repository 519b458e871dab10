/*
 * Saves a job offer to favourites on the server and returns the listing with its favourite
 * attached. The offer is mapped to a ListingModel and a Favourite is built from it. A blocking
 * request for the listing's server id then runs inside a callable Single. On success the listing
 * is copied with the mapped favourite. On failure the error is logged and passed on to the
 * subscriber.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.data.mapper.FavouriteMapper
import com.stepstone.base.db.model.Favourite
import com.stepstone.base.db.model.LocalSyncState
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import timber.log.Timber
import app.model.ListingModel
import app.model.OfferSavingInfo
import usecase.SingleUseCase
import javax.inject.Inject

class SaveOfferOnServerUseCase @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val listingModelMapper: SCListingModelMapper,
    private val favouriteMapper: FavouriteMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : SingleUseCase<ListingModel, OfferSavingInfo>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    /**
     * A null argument is returned as an error value built with Single.j rather than thrown to the
     * caller.
     */
    override fun buildUseCaseSingle(offerSavingInfo: OfferSavingInfo?): Single<ListingModel> =
        if (offerSavingInfo == null) {
            Single.error(IllegalArgumentException("Job offer saved to favourites cannot be null"))
        } else {
            val listing = listingModelMapper.mapToListing(offerSavingInfo.offer)
            // The favourite is marked SYNCED before the server request is made. Its id comes from
            // the listing's localId, -1 when it is missing or not a number.
            val favourite = Favourite(
                listing.localId?.toIntOrNull() ?: -1,
                listing.serverId,
                LocalSyncState.SYNCED,
                listing.countryCode
            )
            // fromCallable delays the network call until subscription and turns an exception from
            // executeSync into the Single's error signal, so it does not escape.
            Single.fromCallable { markOfferAsFavourite(favourite, listing) }
                .doOnError(this::logSaveError)
        }

    private fun markOfferAsFavourite(
        favourite: Favourite,
        listing: ListingModel
    ): ListingModel {
        // executeSync blocks the thread that subscribes, and its return value is not read; success
        // here only means no exception was thrown.
        val saveJobRequest = requestFactory.createJobAdDetailRequest(favourite.listingServerId)
        requestManager.executeSync(saveJobRequest)
        // copy leaves the mapped listing unchanged and returns a new one whose favourite field
        // holds the database form of the favourite built above.
        return listing.copy(favourite = favouriteMapper.toDb(favourite))
    }

    private fun logSaveError(e: Throwable) {
        Timber.e(e, "Couldn't save job offer to favourites remotely")
    }

}
