/*
 * Keeps Crashlytics collection in step with lifecycle callbacks and passes tracker commands to the
 * Crashlytics reporter. It is gated by the appStatisticsEnabled preference through the inherited
 * isSupported check.
 */
package com.stepstone.base.core.tracking.tracker

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import app.tracking3.TrackingReporterBase
import javax.inject.Inject

class SCCrashlyticsTracker @Inject constructor(
    private val crashlyticsReporter: SCCrashlyticsReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : AbstractTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    /**
     * Enables collection on each foreground too, not only in onAppStarted.
     */
    override fun onAppForeground() {
        crashlyticsReporter.enableCollection()
    }

    /**
     * The command decides which Crashlytics call to make.
     */
    override fun onTrackerCommand(trackerCommand: TrackingReporterBase) {
        trackerCommand.onCrashlyticsReporter(crashlyticsReporter)
    }

    override fun onAppStarted() {
        crashlyticsReporter.enableCollection()
    }

    /**
     * Collection stops when app statistics are turned off.
     */
    override fun onAppClosed() {
        crashlyticsReporter.disableCollection()
    }
}
