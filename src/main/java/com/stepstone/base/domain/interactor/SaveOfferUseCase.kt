/*
 * Saves a job offer on the server first and then runs three merged side effects with the returned
 * listing. One notifies the web view that the ad is saved, one records tracking chosen by the
 * search source, and one schedules a saved-jobs notification before updating the local database. A
 * null argument becomes an error Single. The result is the server-returned listing.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber
import app.model.ListingModel
import app.model.OfferSavingInfo
import app.repository.EventTrackingRepository
import tracking.SearchSource
import usecase.SingleUseCase
import jobadmodel.SaveChangeRequest
import javax.inject.Inject

class SaveOfferUseCase @Inject constructor(
    private val eventTrackingRepository: EventTrackingRepository,
    private val scheduleSavedJobsNotificationUseCase: ScheduleSavedJobsNotificationUseCase,
    private val saveOfferRemotelyUseCase: SaveOfferOnServerUseCase,
    private val updateOfferLocallyUseCase: UpdateOfferInLocalDatabaseUseCase,
    private val webViewNotificationsUseCase: WebViewNotificationsUseCase,
    private val resultListTrackingUseCase: ResultListTrackingUseCase,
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
     * Search-results tracking is launched in this scope on the main dispatcher, outside the Rx
     * chain, so the Single neither waits for it nor sees its failures.
     */
    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    override fun buildUseCaseSingle(offerSavingInfo: OfferSavingInfo?): Single<ListingModel> =
        if (offerSavingInfo == null) {
            Single.error(IllegalArgumentException("No offer provided!"))
        } else {
            // The side effects start only after the server save succeeds; if the save fails, none
            // of them run.
            saveOfferRemotelyUseCase.buildUseCaseSingle(offerSavingInfo)
                .flatMap { buildSaveOfferSingle(offerSavingInfo, it) }
        }

    /**
     * Single.merge subscribes to all three sources, and lastOrError emits whichever value comes
     * last. Every source yields the same offer, so finishing order does not change the result, but
     * any single failure fails the whole Single.
     */
    private fun buildSaveOfferSingle(
        offerSavingInfo: OfferSavingInfo,
        offer: ListingModel
    ): Single<ListingModel> =
        Single.merge(
            listOf(
                sendNotificationToJavascript(offerSavingInfo.offer.offerId, offer),
                Single.fromCallable { trackSaveOffer(offerSavingInfo, offer) },
                updateLocalDatabaseAndScheduleNotificationCompletable(offerSavingInfo, offer)
                    .toSingle { offer }
            )
        ).lastOrError()

    /**
     * The suspend call runs on the default dispatcher, and the offer is emitted after it returns;
     * the offer id arrives as customerType and is sent as the jobAdId.
     */
    private fun sendNotificationToJavascript(customerType: String, offer: ListingModel): Single<ListingModel> =
        rxSingle(Dispatchers.Default) {
            sendWebViewNotification(customerType)
            offer
        }

    private fun trackSaveOffer(offerSavingInfo: OfferSavingInfo, offer: ListingModel): ListingModel {
        // Search-results sources are tracked asynchronously through the scope. None, listing and
        // last-reported sources record nothing. Any other source is tracked synchronously with the
        // offer's details.
        when (val source = offerSavingInfo.source) {
            is SearchSource.SearchResultsSource -> {
                scope.launch {
                    resultListTrackingUseCase.trackSaveClickAction(
                        offerSavingInfo.offer.offerId,
                        offerSavingInfo.positionInList,
                        offerSavingInfo.displayedJobIds
                    )
                }
            }
            is SearchSource.NoneSource,
            is SearchSource.ListingSource,
            is SearchSource.LastReportedSource -> Unit
            else -> {
                eventTrackingRepository.trackJobAdEvent(
                    offerSavingInfo.offer.offerId,
                    offerSavingInfo.offer.jobCountryCode,
                    offerSavingInfo.offer.employmentType,
                    offerSavingInfo.offer.jobCompanyId,
                    offerSavingInfo.offer.sector,
                    offerSavingInfo.searchAndListingTrackingInfo,
                    source,
                    offerSavingInfo.offer.listingPerformance,
                    offerSavingInfo.globalTrackingExcludedTrackers
                )
            }
        }
        return offer
    }

    private suspend fun sendWebViewNotification(customerType: String) {
        webViewNotificationsUseCase.sendNotification(
            SaveChangeRequest(
                jobAdId = customerType,
                isSaved = true
            )
        )
    }

    /**
     * A scheduling failure is logged and then turned into completion, so the local update still
     * runs; a local update failure is not swallowed.
     */
    private fun updateLocalDatabaseAndScheduleNotificationCompletable(
        offerSavingInfo: OfferSavingInfo,
        offer: ListingModel
    ): Completable = scheduleSavedJobsNotificationUseCase.buildUseCaseCompletable(offerSavingInfo.offer.offerId)
        .doOnError { logNotificationError(it) }
        .onErrorComplete()
        .andThen(updateOfferLocallyUseCase.buildUseCaseCompletable(offer))

    private fun logNotificationError(e: Throwable) {
        Timber.e(e, "Couldn't schedule saved jobs notification")
    }
}
