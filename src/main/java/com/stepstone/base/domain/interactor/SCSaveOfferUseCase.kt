/*
 * Saves a job listing: on subscription it records a saved-offer tracking event, then schedules the
 * saved-jobs notification, then hands the listing, mapped to an offer-saving model, to the
 * scheduler service. The three steps run in that order inside one Completable. An error in
 * tracking or in saving stops the chain, while notification errors are logged and swallowed.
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

class SCSaveOfferUseCase @Inject constructor(
    private val eventTrackingRepository: EventTrackingRepository,
    private val offerSavingSchedulerService: OfferSavingSchedulerService,
    private val listingModelMapper: SCListingModelMapper,
    private val scheduleSavedJobsNotificationUseCase: ScheduleSavedJobsNotificationUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
) : CompletableUseCase<SaveOfferParams>(threadExecutor, postExecutionThread, rxFactory) {

    // A failed notification scheduling is logged and must not fail the save itself
    private fun scheduleNotification(listingId: String) =
        scheduleSavedJobsNotificationUseCase
            .buildUseCaseObservable(listingId)
            .doOnError(ScheduleErrorLogger)
            .onErrorComplete()

    /**
     * Runs inside fromCallable, so tracking happens only when the Completable is subscribed, not
     * when it is built; the salary range is always sent as null.
     */
    private fun trackSave(params: SaveOfferParams) = with(params) {
        eventTrackingRepository
            .trackOfferSaved(
                listingId = listing.id,
                jobTitle = listing.title,
                salaryRange = null,
                searchType = listing.searchType,
                searchSource = listing.searchSource,
                displayMode = displayMode,
                displayPosition = displayPosition,
                isPartner = listing.isPartner,
            )
    }

    /**
     * A null params value yields an error Completable instead of throwing, so the failure reaches
     * the subscriber. Because scheduleNotification completes even on error, a failed notification
     * never prevents the saving step.
     */
    override fun buildUseCaseCompletable(params: SaveOfferParams?): Completable {
        if (params == null) {
            return Completable.error(IllegalArgumentException("No offer provided!"))
        }
        return Single
            .fromCallable { trackSave(params) }
            .flatMap { scheduleNotification(params.listing.id).andThen(Single.just(this)) }
            .flatMapCompletable { offerSavingSchedulerService.scheduleSaving(listingModelMapper.mapToOfferSavingModel(params.listing)) }
    }
}
