/*
 * Satisfies ScreenNavigator by tracking a listing view rather than navigating. openScreen hands
 * its arguments to the single-listing event factory and sends the resulting event through the
 * tracker manager, leaving out the given trackers.
 */
package com.stepstone.base.core.singlelisting.data.repository

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCSingleListingEventFactory
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Inject
import app.navigation.ScreenNavigator
import app.tracking6.TrackingProvider
import tracking.SearchAndListingTrackingInfo

internal class HarmonisedJobAdEventTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val singleListingEventFactory: SCSingleListingEventFactory,
) : ScreenNavigator {

    override fun openScreen(
        jobAdId: String,
        serverId: String?,
        entryPoint: SCScreenEntryPoint?,
        isAppliedListing: Boolean,
        rawDeepLink: String?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        globalTrackingExcludedTrackers: Set<TrackingProvider>,
    ) {
        // The factory takes serverId as its jobAdServerId and expects the tracking info before the
        // raw deep link, so the argument order here differs from openScreen's own parameter order.
        trackerManager.trackCommandExcluding(
            singleListingEventFactory.createEvent(
                entryPoint,
                jobAdId,
                serverId,
                isAppliedListing,
                searchAndListingTrackingInfo,
                rawDeepLink
            ),
            globalTrackingExcludedTrackers
        )
    }
}
