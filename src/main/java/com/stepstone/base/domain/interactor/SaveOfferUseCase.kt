package com.stepstone.base.domain.interactor

import b50.h1_2
import b50.i_2
import b50.r0_2
import b50.z2_2
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.basewebview.usecase.WebViewNotificationsUseCase
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import io.reactivex.Single
import g00.z_2
import i50.j_2
import timber.log.Timber
import app.model.ListingModel
import app.model.OfferSavingInfo
import app.repository.EventTrackingRepository
import tracking.SearchSource
import usecase.SingleUseCase
import webview.SaveChangeRequest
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
     * job and scope are fields, so every tracking launch from this instance shares the same scope.
     */
    private val job = z2_2.b(null, 1, null)
    private val scope = r0_2.a(job.S(h1_2.c()))

    override fun buildUseCaseSingle(offerSavingInfo: OfferSavingInfo?): Single<ListingModel> =
        if (offerSavingInfo == null) {
            Single.j(IllegalArgumentException("No offer provided!"))
        } else {
            // The server save comes first. Everything built in buildSaveOfferSingle uses the
            // listing it returns, which already carries the favourite.
            saveOfferRemotelyUseCase.buildUseCaseSingle(offerSavingInfo)
                .m { buildSaveOfferSingle(offerSavingInfo, it) }
        }

    /**
     * All three sources yield the same offer: the webview notification, tracking, and the local
     * update with notification scheduling mapped back to the offer.
     */
    private fun buildSaveOfferSingle(
        offerSavingInfo: OfferSavingInfo,
        offer: ListingModel
    ): z_2<ListingModel> =
        Single.v(
            listOf(
                sendNotificationToJavascript(offerSavingInfo.offer.customerType, offer),
                Single.q { trackSaveOffer(offerSavingInfo, offer) },
                updateLocalDatabaseAndScheduleNotificationCompletable(offerSavingInfo, offer)
                    .D { offer }
            )
        ).g()

    /**
     * customerType is taken from the offer passed in, not from the listing the server step
     * returned.
     */
    private fun sendNotificationToJavascript(customerType: String, offer: ListingModel): Single<ListingModel> =
        j_2.b(h1_2.a()) {
            sendWebViewNotification(customerType)
            offer
        }

    /**
     * Search-result saves are tracked through resultListTrackingUseCase, launched on scope without
     * waiting. NoneSource, ListingSource and LastReportedSource are not tracked, and any other
     * source goes to trackOfferSaved.
     */
    private fun trackSaveOffer(offerSavingInfo: OfferSavingInfo, offer: ListingModel): ListingModel {
        when (val source = offerSavingInfo.source) {
            is SearchSource.SearchResultsSource -> {
                i_2.d(scope, null, null, {
                    resultListTrackingUseCase.trackSaveClickAction(
                        offerSavingInfo.offer.customerType,
                        offerSavingInfo.positionInList,
                        offerSavingInfo.displayedJobIds
                    )
                }, 3, null)
            }
            is SearchSource.NoneSource,
            is SearchSource.ListingSource,
            is SearchSource.LastReportedSource -> Unit
            else -> {
                eventTrackingRepository.trackOfferSaved(
                    customerType = offerSavingInfo.offer.customerType,
                    publishedDate = offerSavingInfo.offer.dateOriginal,
                    createdDate = null,
                    expiringDate = offerSavingInfo.offer.dateExpire,
                    cityCodeId = offerSavingInfo.offer.latitude,
                    trackingInfo = offerSavingInfo.trackingInfo,
                    source = source,
                    employmentType = offerSavingInfo.offer.employmentType,
                    globalTrackingExcludedTrackers = offerSavingInfo.globalTrackingExcludedTrackers
                )
            }
        }
        // The offer is returned unchanged whichever branch ran.
        return offer
    }

    private suspend fun sendWebViewNotification(customerType: String) {
        webViewNotificationsUseCase.sendNotification(
            request = SaveChangeRequest(
                customerType = customerType,
                saved = true
            )
        )
    }

    /**
     * A failure to schedule the saved-jobs notification is logged by logNotificationError. The
     * local database update is combined after it.
     */
    private fun updateLocalDatabaseAndScheduleNotificationCompletable(
        offerSavingInfo: OfferSavingInfo,
        offer: ListingModel
    ): Completable = scheduleSavedJobsNotificationUseCase.buildUseCaseObservable(offerSavingInfo.offer.customerType)
        .k { logNotificationError(it) }
        .s()
        .c(updateOfferLocallyUseCase.buildUseCaseObservable(offer))

    private fun logNotificationError(e: Throwable) {
        Timber.e(e, "Couldn't schedule saved jobs notification")
    }
}
