/*
 * Turns alert settings actions into tracked events. Each public method passes an event name and
 * optional parameters to trackEvent, which builds the event with the factory and hands it to the
 * tracker manager. The class is a singleton but keeps no state of its own.
 */
package com.stepstone.feature.alerts.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.alerts.util.analytics.command.event.factory.SettingsEventFactory
import hq.SettingsEventTracking
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SettingsEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val settingsEventFactory: SettingsEventFactory
) : SettingsEventTracking {
    private fun trackEvent(eventName: String, params: Map<String, String> = mutableMapOf()) {
        trackerManager.track(
            settingsEventFactory.createEvent(eventName, params)
        )
    }

    override fun trackRecentSearchNotificationDisabled() {
        trackEvent(
            "Recent Search Notification Disabled",
            mapOf("event.recentsearchnotificationdisabled" to "1")
        )
    }

    /**
     * Sends no parameters, so the factory gets an empty map.
     */
    override fun trackOpenNotificationManagementEmail() {
        trackEvent(
            "Open Notification Management Email"
        )
    }
}
