/*
 * Records that the splash screen was shown. Each trackSplashScreen call builds a new SplashEvent
 * from SplashEventFactory and passes it straight to SCTrackerManager.track.
 */
package com.stepstone.feature.splash.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.splash.util.analytics.command.event.SplashEventFactory
import toothpick.InjectConstructor
import zs.SplashEventTrackingRepository

@InjectConstructor
class SplashEventTrackingRepositoryImpl(private val trackerManager: SCTrackerManager, private val eventFactory: SplashEventFactory) :
    SplashEventTrackingRepository {

    override fun trackSplashScreen() {
        trackerManager.track(eventFactory.createEvent())
    }
}
