/*
 * Sends settings analytics events: each public method passes an event name, and for some a single
 * flag parameter set to "1", to trackEvent, which builds the event with the factory and hands it
 * to the tracker manager.
 */
package com.stepstone.feature.settings.data.services

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.settings.util.analytics.command.event.factory.SCSettingsEventFactory
import javax.inject.Singleton
import toothpick.InjectConstructor
import settings.SettingsEventTrackingRepository

@Singleton
@InjectConstructor
class SCSettingsEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val settingsEventFactory: SCSettingsEventFactory
) : SettingsEventTrackingRepository {

//region SettingsEventTrackingRepository

    override fun trackCountryChanged() {
        trackEvent("Country changed")
    }

    override fun trackShare() {
        trackEvent("Share", mapOf("share.event" to "1"))
    }

    override fun trackRate() {
        trackEvent("Rate", mapOf("rate.event" to "1"))
    }

//endregion

//region PRIVATE

    private fun trackEvent(eventId: String, params: Map<String, String> = mutableMapOf()) {
        // Parameters default to an empty map, so events such as the country change are created
        // with no extra parameters.
        trackerManager.track(settingsEventFactory.createEvent(eventId, params))
    }

//endregion

    fun trackOptIn() {
        // trackOptIn and trackOptOut are not part of the interface, so callers must hold this
        // concrete class to reach them.
        trackEvent("Opt in tracking", mapOf("event.optintracking" to "1"))
    }

    fun trackOptOut() {
        trackEvent("Opt out tracking", mapOf("event.optouttracking" to "1"))
    }

}
