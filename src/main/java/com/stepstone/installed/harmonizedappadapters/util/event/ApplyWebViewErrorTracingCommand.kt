/*
 * Builds an Adobe Analytics report for one apply web-view error, sending the event's name and the
 * given data map together as a single tracked action.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import apply2.ApplyWebViewError
import app.tracking3.TrackingReporterBase
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject

class ApplyWebViewErrorTracingCommand @Inject constructor(
    application: Application,
    private val applyEvent: ApplyWebViewError,
    private val abodeTrackData: Map<String, String>
) : TrackingReporterBase(application) {
    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The map is copied into a new mutable map before it is handed to the reporter.
        adobeAnalyticsReporter.trackAction(applyEvent.eventName, abodeTrackData.toMutableMap())
    }
}
