package com.stepstone.base.util.analytics.command.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import analyticscommand.AnalyticsCommand

class DeletePushAlertEvent @Inject constructor(application: Application) : AnalyticsCommand(application) {
    companion object {
        private const val PUSH_DELETED_EVENT_KEY = "job.pushdeletedevent"
    }

    /**
     * Sends "1" under the key each time, so each delete counts once.
     */
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Push Alert Deleted", mapOf(PUSH_DELETED_EVENT_KEY to "1"))
    }
}
