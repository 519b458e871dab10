/*
 * Reports profile-details saves to analytics as a singleton. The public method picks a fixed event
 * name and data map. The private helper asks SCProfileEventFactory for a TrackEvent and hands it
 * to the tracker manager.
 */
package com.stepstone.feature.profile.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory
import ri.ProfileEventTracking
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfileEventTrackingImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: SCProfileEventFactory
) : ProfileEventTracking {

    /**
     * Every call sends the same event, with its single flag key set to the string "1".
     */
    override fun trackProfileDetailsSave() {
        trackEvent(
            trackName = "Profile Details Save Action",
            trackData = mapOf(
                "profiledetails.saveevent" to "1"
            )
        )
    }

    /**
     * Event creation and dispatch share this one path, so every event sent here comes from
     * SCProfileEventFactory.
     */
    private fun trackEvent(trackName: String, trackData: Map<String, String>) {
        trackerManager.track(eventFactory.createTrackEvent(trackName, trackData))
    }
}
