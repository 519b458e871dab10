/*
 * Implements DiscoverPageViewTrackingRepository, receiving an SCTrackerManager and an
 * SCDiscoverPageViewFactory through constructor injection.
 */
package com.stepstone.feature.discover.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.discover.util.analytics.command.pageview.SCDiscoverPageViewFactory
import toothpick.InjectConstructor
import tracking.DiscoverPageViewTrackingRepository

@InjectConstructor
class SCDiscoverPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCDiscoverPageViewFactory) : DiscoverPageViewTrackingRepository {
}
