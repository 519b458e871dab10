/*
 * Unsaves a job listing: on subscription it records an unsave tracking event, then asks the
 * scheduler service to remove the listing, mapped to an offer-saving model. Unlike saving, no
 * notification is scheduled here. An error in either step ends the Completable with that error.
 */
package com.stepstone.base.domain.interactor

import io.reactivex.Completable
import io.reactivex.Single

import executor.PostExecutionThread
import executor.ThreadExecutor

import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.util.rx.SCRxFactory

import usecase.CompletableUseCase

import model.SaveOfferParams

import javax.inject.Inject

import app.repository.EventTrackingRepository

import scheduling.OfferSavingSchedulerService

class SCUnsaveOfferUseCase @Inject constructor(
    private val eventTrackingRepository: EventTrackingRepository,
    private val offerSavingSchedulerService: OfferSavingSchedulerService,
    private val listingModelMapper: SCListingModelMapper,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
) : CompletableUseCase<SaveOfferParams>(threadExecutor, postExecutionThread, rxFactory) {

    private fun trackUnsave(params: SaveOfferParams) = with(params) {
        eventTrackingRepository.trackOfferUnsaved(
            listingId = listing.id,
            displayMode = displayMode,
            displayPosition = displayPosition,
        )
    }

    /**
     * Null params become an error Completable. Tracking is deferred through fromCallable, and
     * removal is scheduled only after tracking returns without throwing.
     */
    override fun buildUseCaseCompletable(params: SaveOfferParams?): Completable {
        if (params == null) {
            return Completable.error(IllegalArgumentException("No offer provided!"))
        }
        return Single
            .fromCallable { trackUnsave(params) }
            .flatMapCompletable { offerSavingSchedulerService.scheduleRemoval(listingModelMapper.mapToOfferSavingModel(params.listing)) }
    }

}
