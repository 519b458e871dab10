/*
 * Reports an "Email Agent Deleted" action to Adobe Analytics, marked with the event key set to
 * "1". It runs through the onAdobeReporter hook of TrackingReporterBase.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor
import app.tracking3.TrackingReporterBase

@InjectConstructor
class DeleteEmailAlertEvent(
    application: Application
) : TrackingReporterBase(application) {
    companion object {
        private const val EMAIL_DELETED_EVENT_KEY = "job.emaildeletedevent"
    }

    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Email Agent Deleted", mutableMapOf(EMAIL_DELETED_EVENT_KEY to "1"))
    }
}
