/*
 * Records a listing screen page view through a single app-wide instance. trackPageView asks the
 * factory to build a page-view event from the page id, the page type and the session data. It then
 * gives that event to the tracker manager along with the set of trackers to exclude. The nullable
 * inputs reach the factory as they are, without checks.
 */
package com.stepstone.base.core.singlelisting.data.repository

import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCListingScreenPageViewFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import eventsession.EventSessionData
import javax.inject.Singleton
import listingtracking.ListingEventDependency
import tracking.TrackingExcludedTracker
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCListingScreenPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCListingScreenPageViewFactory,
) : ListingEventDependency {
    override fun trackPageView(
        eventSessionData: EventSessionData?,
        pageId: String?,
        pageType: String?,
        source: String?,
        referrer: String?,
        listingId: String?,
        globalTrackingExcludedTrackers: Set<TrackingExcludedTracker>
    ) {
        trackerManager.track(pageViewFactory.createPageView(pageId, pageType, eventSessionData), globalTrackingExcludedTrackers)
    }
}
