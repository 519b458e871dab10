package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import toothpick.InjectConstructor
import analyticscommand.AnalyticsCommand

@InjectConstructor
class DeleteEmailAlertEvent(
    application: Application
) : AnalyticsCommand(application) {
    companion object {
        private const val EMAIL_DELETED_EVENT_KEY = "job.emaildeletedevent"
    }

    /**
     * Sends "1" under the key each time, so each delete counts once.
     */
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Email Agent Deleted", mapOf(EMAIL_DELETED_EVENT_KEY to "1"))
    }
}
