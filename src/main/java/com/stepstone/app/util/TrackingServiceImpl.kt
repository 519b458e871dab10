/*
 * Implements TrackingService error logging by wrapping each Throwable in an ErrorReportAction
 * bound to the application and passing it to the tracker manager's track.
 */
package com.stepstone.app.util

import android.app.Application
import com.stepstone.base.util.analytics.SCTrackerManager
import javax.inject.Inject
import tracking.TrackingService

class TrackingServiceImpl @Inject constructor(
    private val trackingManager: SCTrackerManager,
    private val context: Application
) : TrackingService {

    override fun logError(throwable: Throwable) {
        trackingManager.track(ErrorReportAction(throwable, context))
    }

}
