/*
 * Implements the single-listing tracking repository by building each event with
 * SCSingleListingEventFactory and passing the result straight to SCTrackerManager.track. Every
 * method follows the same two steps: create the event, then track it. No state is kept between
 * calls beyond the two collaborators that Toothpick injects through the constructor.
 */
package com.stepstone.base.core.singlelisting.data.repository

import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCSingleListingEventFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import tracking.SearchAndListingTrackingInfo
import singlelistingtracking.SingleListingEventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCSingleListingEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val singleListingEventFactory: SCSingleListingEventFactory
) : SingleListingEventTrackingRepository {

    /**
     * All eight arguments go to createListingEvent in the same order with no null checks, so
     * nullable values reach the factory unchanged.
     */
    override fun trackListingEvent(
        name: String,
        data: Map<String, String>,
        listingId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    ) {
        trackerManager.track(
            singleListingEventFactory.createListingEvent(
                name,
                data,
                listingId,
                listingCountryCode,
                jobCompanyId,
                searchAndListingTrackingInfo,
                listingPerformance,
                listingCategory
            )
        )
    }

    override fun trackListingPosition(position: Int) {
        trackerManager.track(singleListingEventFactory.createPositionEvent(position))
    }

    override fun trackListingViewed(listingId: String) {
        trackerManager.track(singleListingEventFactory.createListingIdEvent(listingId))
    }

    /**
     * The Adobe and Firebase maps go into one event from createTrackingEvent, so a single track
     * call carries both payloads.
     */
    override fun trackAdobeAndFirebase(
        adobeTrackData: Map<String, String>,
        firebaseTrackData: Map<String, String>
    ) {
        trackerManager.track(
            singleListingEventFactory.createTrackingEvent(
                adobeTrackData,
                firebaseTrackData
            )
        )
    }
}
