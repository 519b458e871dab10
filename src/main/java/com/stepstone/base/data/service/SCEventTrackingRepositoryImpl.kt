/*
 * Turns each tracking call into an event built by the injected event factory and passes it to the
 * tracker manager. The job-ad calls use trackCommandExcluding and forward the caller's set of
 * providers unchanged. The other event calls use plain trackCommand. Two methods build no event
 * and only log a fixed text, and flush asks the manager to flush the referrer. No state is kept
 * beyond the two collaborators, so the calls need no particular order.
 */
package com.stepstone.base.data.service

import android.net.Uri
import app.repository.EventTrackingRepository
import app.tracking6.TrackingProvider
import tracking.SearchAndListingTrackingInfo
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCEventTrackingRepositoryImpl @Inject constructor(
        private val trackerManager: SCTrackerManager,
        private val eventFactory: SCEventFactory
) : EventTrackingRepository {
    override fun trackJobAdEvent(
        jobAdId: String,
        searchQuery: String?,
        resultsCount: String?,
        totalResults: Long?,
        abTestVariant: String?,
        trackingInfo: SearchAndListingTrackingInfo?,
        source: tracking.SearchSource,
        viewDuration: Double?,
        globalTrackingExcludedTrackers: Set<TrackingProvider>
    ) {
        // The factory takes source before trackingInfo, which is the reverse of this method's
        // parameter list, so keep that argument order when editing.
        trackerManager.trackCommandExcluding(
            eventFactory.createJobAdEvent(
                jobAdId,
                searchQuery,
                resultsCount,
                totalResults,
                abTestVariant,
                source,
                trackingInfo,
                viewDuration
            ),
            globalTrackingExcludedTrackers
        )
    }

    override fun trackJobAdAction(
        jobAdId: String,
        trackingInfo: SearchAndListingTrackingInfo?,
        source: tracking.SearchSource,
        globalTrackingExcludedTrackers: Set<TrackingProvider>
    ) {
        // Builds the job-ad detail event from only the id, tracking info and source; the excluded
        // providers pass through as given.
        trackerManager.trackCommandExcluding(eventFactory.createJobAdDetailEvent(jobAdId, trackingInfo, source), globalTrackingExcludedTrackers)
    }

    override fun trackDefaultEvent() {
        // Sends the factory's preferences event to every tracker, with no providers excluded.
        trackerManager.trackCommand(eventFactory.createPreferencesEvent())
    }

    override fun trackToggleEvent(visible: Boolean) {
        trackerManager.trackCommand(eventFactory.createToggleEvent(visible))
    }

    override fun trackDeepLink(data: Uri) {
        // The Uri goes to the factory unchanged; any parsing of it happens there.
        trackerManager.trackCommand(eventFactory.createDeepLinkEvent(data))
    }

    override fun trackListingIds(listingIds: Array<String>) {
        // The whole array goes into a single listings event, not one event per id.
        trackerManager.trackCommand(eventFactory.createListingsEvent(listingIds))
    }

    override fun trackSessionEvent() {
        trackerManager.trackCommand(eventFactory.createSessionEvent())
    }

    /** Hands the pending install-referrer details to the active trackers. */
    override fun flush() {
        trackerManager.flushReferrer()
    }

    override fun trackFirstVisitCompleted() {
        // No event object is built here; only a fixed message reaches the manager's log.
        trackerManager.logMessage("First visit completed")
    }

    override fun trackSearchNotificationOpened() {
        // This works like trackFirstVisitCompleted: it logs a fixed message and creates no event.
        trackerManager.logMessage("Search notification opened")
    }
}
