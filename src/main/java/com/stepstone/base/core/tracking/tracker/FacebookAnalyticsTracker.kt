/*
 * Switches the Facebook analytics reporter on and off from lifecycle callbacks, under the
 * appStatisticsEnabled gate inherited from AppStatisticsTracker.
 */
package com.stepstone.base.core.tracking.tracker

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import app.tracking3.TrackingReporterBase
import javax.inject.Inject

class FacebookAnalyticsTracker @Inject constructor(
    private val facebookAnalyticsReporter: FacebookAnalyticsReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : AbstractTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    /**
     * Reuses onAppStarted, so coming to the foreground and starting both enable analytics, and
     * changing one changes the other.
     */
    override fun onAppForeground() {
        onAppStarted()
    }

    /**
     * Offers the Facebook reporter to the command, which decides what to send.
     */
    override fun onTrackerCommand(trackerCommand: TrackingReporterBase) {
        trackerCommand.onFacebookReporter(facebookAnalyticsReporter)
    }

    override fun onAppStarted() {
        facebookAnalyticsReporter.setAnalyticsEnabled(true)
    }

    override fun onAppClosed() {
        facebookAnalyticsReporter.setAnalyticsEnabled(false)
    }
}
