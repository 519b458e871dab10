/*
 * Records listing-screen analytics by having an injected factory build the event and passing it to
 * the tracker manager. The class is a Singleton and holds no mutable state.
 */
package com.stepstone.feature.listingscreen.data

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.listingscreen.util.analytics.command.event.factory.SCListingScreenEventFactory
import listingtracking.ListingScreenEventTrackingRepository
import tracking.SearchAndListingTrackingInfo
import javax.inject.Singleton
import toothpick.InjectConstructor

/**
 * One instance is shared per scope in which it is bound; only the injected tracker and factory are
 * kept.
 */
@Singleton
@InjectConstructor
class ListingScreenEventTrackingRepositoryImpl constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCListingScreenEventFactory
) : ListingScreenEventTrackingRepository {

    /**
     * All arguments except serverId are nullable and are passed on without checks.
     */
    override fun trackListing(
        serverId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    ) {
        // The event sent is the one built by createShareJobClickEvent, with the arguments in the
        // same order they were received.
        trackerManager.track(
            eventFactory.createShareJobClickEvent(
                serverId,
                listingCountryCode,
                jobCompanyId,
                searchAndListingTrackingInfo,
                listingPerformance,
                listingCategory
            )
        )
    }
}
