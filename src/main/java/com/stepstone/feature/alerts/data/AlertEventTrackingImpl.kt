/*
 * Implements AlertEventTracking by getting a fresh delete event from AlertEventFactory and handing
 * it to SCTrackerManager.trackCommand. The two methods differ only in choosing the email or the
 * push event.
 */
package com.stepstone.feature.alerts.data

import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Inject
import javax.inject.Singleton
import alertdomain.AlertEventTracking

@Singleton
class AlertEventTrackingImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val alertEventFactory: AlertEventFactory
) : AlertEventTracking {

    override fun trackEmailAlertDeleted() {
        trackerManager.trackCommand(alertEventFactory.createDeleteEmailAlertEvent())
    }

    override fun trackPushAlertDeleted() {
        trackerManager.trackCommand(alertEventFactory.createDeletePushAlertEvent())
    }
}
