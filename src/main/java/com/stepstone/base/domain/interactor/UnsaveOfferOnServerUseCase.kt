/*
 * Takes an OfferSavingInfo, maps its offer to a ListingModel, and sends a request built from the
 * listing's serverId through SCNetworkRequestManager.executeSync. On success it emits that same
 * listing. A null input gives an IllegalArgumentException error. Request failures are logged as
 * warnings and still passed on to subscribers.
 */
package com.stepstone.base.domain.interactor

import app.model.ListingModel
import app.model.OfferSavingInfo
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import logging.Logger
import usecase.SingleUseCase

class UnsaveOfferOnServerUseCase @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val listingModelMapper: SCListingModelMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
): SingleUseCase<ListingModel, OfferSavingInfo>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    override fun buildUseCaseSingle(p: OfferSavingInfo?): Single<ListingModel> {
        return if (p == null) {
            Single.error<ListingModel>(IllegalArgumentException("Job offer removed from favourites cannot be null"))
        } else {
            // Mapping runs when the Single is built, not when it is subscribed, so an exception
            // from the mapper is thrown by this method instead of being delivered through the
            // Single.
            val listing = listingModelMapper.mapToListing(p.offer)
            Single
                .fromCallable { sendUnsaveRequest(listing) }
                .doOnError { Logger.w(it, "Couldn't unsave job offer remotely") }
        }
    }

    private fun sendUnsaveRequest(listing: ListingModel): ListingModel {
        val request = requestFactory.createJobAdRequest(listing.serverId)
        // The return value of executeSync is ignored. Success means it did not throw, and the
        // caller gets back the mapped input listing.
        requestManager.executeSync(request)
        return listing
    }
}
