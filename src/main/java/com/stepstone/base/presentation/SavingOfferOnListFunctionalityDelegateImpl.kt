/*
 * Toggles an offer's saved state by running the save or unsave use case, and forwards listing
 * updates and results to a registered listener. listenForChangeJobsEvents must run first, because
 * it sets the lateinit listener and default tracking source that the toggle and the result
 * observers read. While a request is pending, the offer's id stays in savedOfferIds and blocks
 * another toggle of that offer until success or error removes it. reset disposes all three use
 * cases and clears the pending ids.
 */
package com.stepstone.base.presentation

import app.model.ListingModel
import app.model.OfferModel
import app.model.OfferSavingInfo
import app.rx2.EmptyObserver
import app.rx2.EmptySingleObserver
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SaveOfferUseCase
import com.stepstone.base.domain.interactor.UnsaveOfferUseCase
import app.tracking6.TrackingProvider
import timber.log.Timber
import tracking.SearchSource
import tracking.SearchAndListingTrackingInfo
import javax.inject.Inject

class SavingOfferOnListFunctionalityDelegateImpl @Inject constructor(
    private val saveOfferUseCase: SaveOfferUseCase,
    private val unsaveOfferUseCase: UnsaveOfferUseCase,
    private val updatedSavedJobUseCase: SCGetUpdatedSavedJobUseCase
) : SavingOfferOnListFunctionalityDelegate {

    /**
     * Starts at -1, so the first toggle raises it to 0. It counts toggles started, reset leaves it
     * unchanged, and each successful update passes it to the listener.
     */
    private var requestCount = -1
    private lateinit var trackingSource: SearchSource
    private lateinit var savingOfferEventsListener: SavingOfferOnListFunctionalityDelegate.SavingOfferEventsListener
    private val savedOfferIds: HashSet<String> = hashSetOf()

    companion object

    /**
     * False for a null offer or for one whose id is still pending, so repeated calls for the same
     * offer send only one request.
     */
    private fun isSaveAllowed(offerModel: OfferModel?): Boolean =
        null != offerModel && !savedOfferIds.contains(offerModel.offerId)

    override fun changeOfferSavedStatus(
        offer: OfferModel?,
        position: Int,
        displayedJobIds: List<String>?,
        trackingInfo: SearchAndListingTrackingInfo?,
        trackingSource: SearchSource?,
        globalTrackingExcludedTrackers: Set<TrackingProvider>
    ) {
        if (isSaveAllowed(offer)) {
            offer?.let {
                savedOfferIds.add(it.offerId)
                requestCount++
                val updatedOfferItem = it.copy(isSaved = !it.isSaved)
                val offerSavingInfo = OfferSavingInfo(
                    updatedOfferItem,
                    trackingInfo,
                    trackingSource ?: this.trackingSource,
                    globalTrackingExcludedTrackers,
                    position,
                    displayedJobIds
                )
                if (it.isSaved) {
                    unsaveOfferUseCase.execute(
                        UnsaveOfferSubscriber(updatedOfferItem, position),
                        offerSavingInfo
                    )
                } else {
                    saveOfferUseCase.execute(
                        SaveOfferSubscriber(updatedOfferItem, position),
                        offerSavingInfo
                    )
                }
            }
        }
    }

    override fun listenForChangeJobsEvents(
        savingOfferEventsListener: SavingOfferOnListFunctionalityDelegate.SavingOfferEventsListener,
        trackingSource: SearchSource,
        displayedJobIds: List<String>?
    ) {
        this.savingOfferEventsListener = savingOfferEventsListener
        this.trackingSource = trackingSource
        // The observer passes each listing it receives to the listener stored above.
        val updatedJobObserver = ListingObserver()
        updatedSavedJobUseCase.execute(updatedJobObserver, displayedJobIds)
    }

    override fun reset() {
        saveOfferUseCase.dispose()
        unsaveOfferUseCase.dispose()
        updatedSavedJobUseCase.dispose()
        // Clearing the ids after disposal lets offers with cancelled requests be toggled again,
        // since a disposed request may never reach the observer that would remove them.
        savedOfferIds.clear()
    }

    internal inner class ListingObserver : EmptyObserver<ListingModel>() {
        override fun onNext(listing: ListingModel) {
            savingOfferEventsListener.onListingReceived(listing)
        }
    }

    /**
     * On success it reports the offer as saved, with the current request count. On error it
     * reports the position as failed. Both paths release the offer id so the offer can be toggled
     * again.
     */
    inner class SaveOfferSubscriber internal constructor(
        private val listingItemModel: OfferModel,
        private val position: Int
    ) : EmptySingleObserver<ListingModel>() {
        override fun onSuccess(result: ListingModel) {
            val updatedOfferItem = listingItemModel.copy(isSaved = true)
            savingOfferEventsListener.onOfferUpdated(updatedOfferItem, position, requestCount)
            savedOfferIds.remove(listingItemModel.offerId)
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "Could not save an offer!: " + listingItemModel.offerId)
            savingOfferEventsListener.onOfferActionFailed(position)
            savedOfferIds.remove(listingItemModel.offerId)
        }
    }

    /**
     * Mirrors SaveOfferSubscriber, but on success the saved flag is set to false.
     */
    inner class UnsaveOfferSubscriber internal constructor(
        private val listingItemModel: OfferModel,
        private val position: Int
    ) : EmptySingleObserver<ListingModel>() {
        override fun onSuccess(result: ListingModel) {
            val updatedOfferItem = listingItemModel.copy(isSaved = false)
            savingOfferEventsListener.onOfferUpdated(updatedOfferItem, position, requestCount)
            savedOfferIds.remove(listingItemModel.offerId)
        }

        override fun onError(throwable: Throwable) {
            Timber.e(throwable, "Could not unsave offer!: " + listingItemModel.offerId)
            savingOfferEventsListener.onOfferActionFailed(position)
            savedOfferIds.remove(listingItemModel.offerId)
        }
    }
}
