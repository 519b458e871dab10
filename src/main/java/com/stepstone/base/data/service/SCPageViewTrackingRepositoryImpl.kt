/*
 * Records page views. The factory builds a page-view command from the screen name, which may be
 * null, and the command is handed to the tracker manager.
 */
package com.stepstone.base.data.service

import app.repository.PageViewTrackingRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCPageViewTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory
) : PageViewTrackingRepository {

    override fun trackPageView(screenName: String?) {
        trackerManager.trackCommand(pageViewFactory.create(screenName))
    }

}
