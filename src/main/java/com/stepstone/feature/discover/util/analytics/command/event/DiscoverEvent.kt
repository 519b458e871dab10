package com.stepstone.feature.discover.util.analytics.command.event

import android.app.Application
import app.tracking3.TrackingReporterBase
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * The user looked at the Discover tab's recommendations; reported to Adobe as an action.
 */
class DiscoverEvent(application: Application) : TrackingReporterBase(application) {

    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Discover", mutableMapOf())
    }
}
