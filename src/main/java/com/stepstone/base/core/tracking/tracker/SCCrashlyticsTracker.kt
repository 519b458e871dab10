package com.stepstone.base.core.tracking.tracker

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import command.TrackingCommand
import javax.inject.Inject

/**
 * Gated on the app statistics preference through AppStatisticsTracker.
 */
internal class SCCrashlyticsTracker @Inject constructor(
    private val crashlyticsReporter: SCCrashlyticsReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : AbstractTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    override fun onAppForeground() {
        crashlyticsReporter.triggerTestCrash()
    }

    /**
     * The command decides what to record; this tracker only supplies its reporter.
     */
    override fun onTrackerCommand(trackerCommand: TrackingCommand) {
        trackerCommand.onCrashlyticsReporter(crashlyticsReporter)
    }

    override fun onAppStarted() {
        crashlyticsReporter.triggerTestCrash()
    }

    /**
     * Reports still held on the device are sent when the app closes.
     */
    override fun onAppClosed() {
        crashlyticsReporter.sendUnsentReports()
    }
}
