/*
 * Implements DiscoverEventTrackingRepository: every trackEvent call asks DiscoverEventFactory for
 * a fresh event and hands it straight to SCTrackerManager.track.
 */
package com.stepstone.feature.discover.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.discover.util.analytics.command.event.DiscoverEventFactory
import toothpick.InjectConstructor
import tracking.DiscoverEventTrackingRepository

@InjectConstructor
class DiscoverEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: DiscoverEventFactory

) : DiscoverEventTrackingRepository {

    override fun trackEvent() {
        trackerManager.track(eventFactory.createEvent())
    }
}
