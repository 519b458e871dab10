/*
 * Turns a listing model into a cached listing and writes it through the listing DAO's update call,
 * all wrapped in a Completable. Failures are logged and then still passed to the subscriber.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.CachedListing
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import logging.Logger
import app.model.ListingModel
import usecase.BaseCompletableUseCase

class UpdateOfferInLocalDatabaseUseCase @Inject constructor(
    private val databaseHelper: SCDatabaseHelper,
    private val listingMapper: ListingMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<ListingModel>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {


    override fun buildUseCaseCompletable(params: ListingModel?): Completable {
        // A null listing becomes an error Completable rather than an exception.
        if (params == null) {
            return Completable.error(IllegalArgumentException("Updated favourite job offer cannot be null"))
        } else {
            // Mapping runs when the Completable is built, not when it is subscribed, so a mapper
            // exception is thrown here instead of arriving through onError.
            val cachedOfferItem = listingMapper.mapListing(params)
            // fromCallable delays the database write until subscription. doOnError only logs, so
            // the error still reaches the subscriber.
            return Completable.fromCallable { updateOfferRecord(cachedOfferItem) }.doOnError { this.logUpdateError(it) }
        }
    }

    private fun updateOfferRecord(cachedOfferItem: CachedListing) = databaseHelper.listingDao.updateListing(cachedOfferItem)

    private fun logUpdateError(it: Throwable) {
        Logger.e(it, "Couldn't update favourite job offer locally")
    }
}
