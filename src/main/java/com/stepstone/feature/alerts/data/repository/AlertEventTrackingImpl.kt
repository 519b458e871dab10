/*
 * Records alert deletions by building a fresh delete-alert event through AlertEventFactory on
 * every call and passing it to SCTrackerManager.
 */
package com.stepstone.feature.alerts.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.analytics.tracking.AlertEventTracking
import toothpick.InjectConstructor

@InjectConstructor
class AlertEventTrackingImpl(
        private val trackerManager: SCTrackerManager,
        private val alertEventFactory: AlertEventFactory
) : AlertEventTracking {

    override fun trackAlertDeleted() = trackerManager.track(alertEventFactory.createDeleteAlertEvent())

}
