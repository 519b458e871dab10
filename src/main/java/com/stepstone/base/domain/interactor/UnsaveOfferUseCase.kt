/*
 * Unsaves an offer on the server and then, using the listing the server call returns, runs three
 * follow-up tasks together: a web view notification, source-dependent tracking and an update of
 * the local database copy. The server call must succeed before any follow-up task starts. The
 * shared coroutine scope runs the result-list tracking without blocking the returned Single.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.rxSingle
import app.model.ListingModel
import app.model.OfferSavingInfo
import jobadmodel.SaveChangeRequest
import app.repository.EventTrackingRepository
import tracking.SearchSource
import usecase.SingleUseCase

@Singleton
class UnsaveOfferUseCase @Inject internal constructor(
    private val eventTrackingRepository: EventTrackingRepository,
    private val unsaveOfferRemotelyUseCase: UnsaveOfferOnServerUseCase,
    private val updateOfferLocallyUseCase: UpdateOfferInLocalDatabaseUseCase,
    private val webViewNotificationsUseCase: WebViewNotificationsUseCase,
    private val resultListTrackingUseCase: ResultListTrackingUseCase,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : SingleUseCase<ListingModel, OfferSavingInfo>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * Parent of every tracking coroutine launched in handleUnsaveResult, which run on the main
     * dispatcher.
     */
    private val job = Job()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    override fun buildUseCaseSingle(params: OfferSavingInfo?): Single<ListingModel> {
        // A missing argument is reported through onError instead of being thrown to the caller.
        params ?: return Single.error(IllegalArgumentException("No offer provided!"))
        val providedParams = params
        // Because of flatMap, a server failure skips all local follow-up work and reaches the
        // subscriber as the error.
        return unsaveOfferRemotelyUseCase
            .buildUseCaseSingle(params)
            .flatMap { offer ->
                buildOfferSingle(providedParams, offer)
            }
    }

    private fun buildOfferSingle(params: OfferSavingInfo, offer: ListingModel): Single<ListingModel> {
        // The offer id is used as the key for both the notification and the tracking calls.
        val customerType = params.offer.offerId
        // All three sources emit the same offer, so lastOrError yields that offer in whatever
        // order they finish. If any one source fails, the whole Single fails.
        return Single.merge(
            listOf(
                rxSingle(Dispatchers.Default) { dismissWebViewNotificationsSuspend(customerType); offer },
                Single.fromCallable {
                    // Tracking runs synchronously when subscribed and hands the offer back
                    // unchanged so it fits the merged list.
                    handleUnsaveResult(
                        params,
                        customerType,
                        offer
                    )
                },
                updateOfferLocallyUseCase.buildUseCaseCompletable(offer)
                    .toSingle { passOffer(offer) },
            )
        ).lastOrError()
    }

    /**
     * Results-list unsaves launch a coroutine that also reports position and shown ids. The None,
     * Listing and LastReported sources are not tracked, and every other source goes to the event
     * repository.
     */
    private fun handleUnsaveResult(params: OfferSavingInfo, customerType: String, offer: ListingModel): ListingModel {
        if (params.source is SearchSource.SearchResultsSource) {
            // The launched coroutine runs on its own, so how it ends has no effect on the returned
            // Single.
            scope.launch {
                resultListTrackingUseCase.trackUnSaveClickAction(customerType, params.positionInList, params.displayedJobIds)
            }
        } else if (params.source !is SearchSource.NoneSource &&
            params.source !is SearchSource.ListingSource &&
            params.source !is SearchSource.LastReportedSource
        ) {
            eventTrackingRepository.trackJobAdAction(customerType, params.searchAndListingTrackingInfo, params.source, params.globalTrackingExcludedTrackers)
        }
        return offer
    }

    /**
     * Supplier for toSingle, so the local update emits the offer once it completes.
     */
    private fun passOffer(offer: ListingModel) = offer

    /**
     * Sends a save-change request with the flag false for this offer id. It runs through rxSingle
     * on the Default dispatcher.
     */
    private suspend fun dismissWebViewNotificationsSuspend(customerType: String) {
        webViewNotificationsUseCase.sendNotification(SaveChangeRequest(customerType, false))
    }
}
