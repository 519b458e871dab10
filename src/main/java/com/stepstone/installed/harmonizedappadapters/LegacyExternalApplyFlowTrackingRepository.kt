/*
 * Sends two tracking events, in a fixed order, when the external apply flow starts for a job ad.
 * The first is a generic event carrying only the job ad id, and the second is the apply event.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory

import javax.inject.Inject
import javax.inject.Singleton

import zs.TrackingRepository

@Singleton
class LegacyExternalApplyFlowTrackingRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val applyEventFactory: ApplyEventFactory,
    private val eventFactory: SCEventFactory
): TrackingRepository {

    // Tracks the generic event for the job ad before the apply event
    private fun _trackEvent(jobAdId: String) {
        // Every argument except the job ad id is null, so this event carries only the id.
        trackerManager.track(
            eventFactory.createEvent(jobAdId, null, null, null ,null )
        )
    }

    override fun trackApplyFlow(jobAdId: String) {
        // Must run before the apply event so that the generic event is tracked first.
        _trackEvent(jobAdId)
        // The apply event gets an empty parameter map and a null third argument.
        trackerManager.track(
            applyEventFactory.createApplyEvent(mutableMapOf(), jobAdId, null)
        )
    }
}
