package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import app.tracking3.TrackingReporterBase

/**
 * An Adobe action with a caller-given name and data.
 */
class TrackEvent(
    application: Application,
    private val trackName: String,
    private val trackData: Map<String, String>
) : TrackingReporterBase(application) {

    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(trackName, trackData.toMutableMap())
    }
}
