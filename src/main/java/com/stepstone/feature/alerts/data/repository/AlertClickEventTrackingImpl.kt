/*
 * Forwards alert click tracking to the tracker manager. Each method asks the event factory for the
 * matching primary or secondary click event and tracks it at once, keeping no state between calls.
 */
package com.stepstone.feature.alerts.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import hq.AlertClickEventTracking
import toothpick.InjectConstructor

@InjectConstructor
class AlertClickEventTrackingImpl(
    private val trackerManager: SCTrackerManager,
    private val alertEventFactory: AlertClickEventFactory
) : AlertClickEventTracking {

    override fun trackPrimaryClick() {
        trackerManager.track(alertEventFactory.createPrimaryClickEvent())
    }

    override fun trackSecondaryClick() {
        trackerManager.track(alertEventFactory.createSecondaryClickEvent())
    }
}
