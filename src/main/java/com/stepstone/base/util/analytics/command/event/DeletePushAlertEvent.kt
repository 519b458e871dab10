/*
 * Reports a "Push Alert Deleted" action to Adobe Analytics, marked with the push event key set to
 * "1".
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import app.tracking3.TrackingReporterBase

class DeletePushAlertEvent @Inject constructor(application: Application) : TrackingReporterBase(application) {
    companion object {
        private const val PUSH_DELETED_EVENT_KEY = "job.pushdeletedevent"
    }

    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Push Alert Deleted", mutableMapOf(PUSH_DELETED_EVENT_KEY to "1"))
    }
}
