/*
 * Forwards application lifecycle callbacks to the Adobe analytics reporter. It runs only under the
 * inherited isSupported check, which reads the appStatisticsEnabled preference and defaults to
 * true.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import app.tracking3.TrackingReporterBase
import javax.inject.Inject
import referrer.ReferrerDetails

class AdobeAnalyticsTracker @Inject constructor(
    private val adobeAnalyticsReporter: AdobeAnalyticsReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : AbstractTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    /**
     * Each resumed activity is handed to the reporter, while onActivityStopped only flushes and
     * never detaches it.
     */
    override fun onActivityResumed(activity: Activity) {
        adobeAnalyticsReporter.attachActivity(activity)
    }

    override fun onAppForeground() {
        adobeAnalyticsReporter.initialize()
    }

    override fun onReferrerDetails(referrerDetailsModel: ReferrerDetails) {
        adobeAnalyticsReporter.trackInstallReferrer(referrerDetailsModel)
    }

    /**
     * The command chooses what to do with the reporter; this tracker only supplies its Adobe one.
     */
    override fun onTrackerCommand(trackerCommand: TrackingReporterBase) {
        trackerCommand.onAdobeReporter(adobeAnalyticsReporter)
    }

    override fun onAppStarted() {
        adobeAnalyticsReporter.optIn()
    }

    /**
     * Flushes on every activity stop, not only when the whole app leaves the foreground.
     */
    override fun onActivityStopped(activity: Activity) {
        adobeAnalyticsReporter.flush()
    }

    override fun onAppClosed() {
        adobeAnalyticsReporter.optOut()
    }
}
