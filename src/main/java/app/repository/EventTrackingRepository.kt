package app.repository

import android.net.Uri
import app.tracking6.TrackingProvider
import tracking.SearchSource
import tracking.SearchAndListingTrackingInfo

/**
 * Tracking of the general app events (SCEventTrackingRepositoryImpl hands each one to the tracker
 * manager).
 */
interface EventTrackingRepository {
    /**
     * A job ad view; the trackers in [globalTrackingExcludedTrackers] do not receive it.
     */
    fun trackJobAdEvent(
        jobAdId: String,
        searchQuery: String?,
        resultsCount: String?,
        totalResults: Long?,
        abTestVariant: String?,
        trackingInfo: SearchAndListingTrackingInfo?,
        source: SearchSource,
        viewDuration: Double?,
        globalTrackingExcludedTrackers: Set<TrackingProvider>
    )

    /**
     * An action on a job ad, with the same tracking info as [trackJobAdEvent].
     */
    fun trackJobAdAction(
        jobAdId: String,
        trackingInfo: SearchAndListingTrackingInfo?,
        source: SearchSource,
        globalTrackingExcludedTrackers: Set<TrackingProvider>
    )

    fun trackDefaultEvent()
    fun trackToggleEvent(visible: Boolean)
    fun trackDeepLink(data: Uri)
    fun trackListingIds(listingIds: Array<String>)
    fun trackSessionEvent()
    fun flush()
    fun trackFirstVisitCompleted()
    fun trackSearchNotificationOpened()
}
