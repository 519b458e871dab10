package app.repository

import android.net.Uri
import app.tracking6.TrackingProvider
import tracking.SearchSource
import tracking.SearchAndListingTrackingInfo

interface EventTrackingRepository {
    /**
     * Only jobId is required; the defaults are SearchSource.NoneSource.instance and an empty
     * provider set.
     */
    fun trackJobSavedEvent(
        jobId: String,
        what: String? = null,
        where: String? = null,
        elapsedTimeMillis: Long? = null,
        query: String? = null,
        trackingInfo: SearchAndListingTrackingInfo? = null,
        searchQuery: SearchSource = SearchSource.NoneSource.instance,
        sessionTimestamp: Double? = null,
        options: Set<TrackingProvider> = emptySet()
    )

    /**
     * Takes the same tracking info as trackJobSavedEvent, but every argument must be given.
     */
    fun trackListingOpened(
        jobId: String,
        trackingInfo: SearchAndListingTrackingInfo?,
        searchQuery: SearchSource,
        options: Set<TrackingProvider>
    )

    fun trackSearch()
    fun trackToggle(enabled: Boolean)
    fun trackLink(url: Uri)
    fun trackTags(tags: Array<String?>)
    fun trackScreen()
}
