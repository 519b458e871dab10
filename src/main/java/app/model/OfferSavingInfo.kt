/*
 * Bundles an offer with the tracking data recorded when it is saved: search and listing info,
 * source, trackers to exclude, list position and displayed job ids. positionInList defaults to -1
 * but may also be null, so readers must handle both cases.
 */
package app.model

import tracking.SearchAndListingTrackingInfo
import app.tracking6.TrackingProvider
import tracking.SearchSource

data class OfferSavingInfo(
    val offer: OfferModel,
    val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    val source: SearchSource,
    val globalTrackingExcludedTrackers: Set<TrackingProvider> = emptySet(),
    val positionInList: Int? = -1,
    val displayedJobIds: List<String>? = null
) {

    override fun toString() =
        "SCOfferSavingInfo(offer=$offer, searchAndListingTrackingInfo=$searchAndListingTrackingInfo, source=$source, globalTrackingExcludedTrackers=$globalTrackingExcludedTrackers, positionInList=$positionInList, displayedJobIds=$displayedJobIds)"

}
