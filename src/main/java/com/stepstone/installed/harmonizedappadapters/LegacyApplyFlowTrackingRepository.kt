/*
 * Records web view errors from the apply flow: track turns the error and its tracking data map
 * into a command through ApplyEventFactory and hands that command to the tracker manager, one
 * command per call.
 */
package com.stepstone.installed.harmonizedappadapters

import listeners2.EventTracker
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.installed.harmonizedappadapters.util.event.factory.ApplyEventFactory
import javax.inject.Inject
import javax.inject.Singleton
import app.webview5.WebViewError

@Singleton
class LegacyApplyFlowTrackingRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val applyEventFactory: ApplyEventFactory
) : EventTracker {

    override fun track(webViewError: WebViewError, adobeTrackData: Map<String, String>) {
        trackerManager.trackCommand(
            applyEventFactory.createApplyCommand(webViewError, adobeTrackData)
        )
    }
}
