/*
 * Defines how a list screen toggles an offer's saved state and listens for listing updates.
 * Results come back through the nested listener, which reports a received listing, an updated
 * offer with its position and request count, or a failed action at a position.
 */
package com.stepstone.base.presentation

import app.model.OfferModel
import app.model.ListingModel
import app.tracking6.TrackingProvider
import tracking.SearchSource
import tracking.SearchAndListingTrackingInfo

interface SavingOfferOnListFunctionalityDelegate {

    fun changeOfferSavedStatus(
        offer: OfferModel?,
        position: Int,
        displayedJobIds: List<String>? = null,
        trackingInfo: SearchAndListingTrackingInfo? = null,
        trackingSource: SearchSource? = null,
        globalTrackingExcludedTrackers: Set<TrackingProvider> = emptySet()
    )
    fun listenForChangeJobsEvents(
        savingOfferEventsListener: SavingOfferEventsListener,
        trackingSource: SearchSource = SearchSource.NoneSource.instance,
        displayedJobIds: List<String>? = null
    )
    fun reset()

    interface SavingOfferEventsListener {
        fun onListingReceived(listingItemModel: ListingModel)
        fun onOfferUpdated(listingItemModel: OfferModel, position: Int, requestCount: Int)
        fun onOfferActionFailed(position: Int)
    }
}
