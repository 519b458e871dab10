/*
 * Sends pending SSA events on foreground and on start, and offers the SSA reporter to tracker
 * commands.
 */
package com.stepstone.base.core.tracking.tracker

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import app.tracking3.TrackingReporterBase
import javax.inject.Inject

class SCSSATracker @Inject constructor(
    private val eventReporter: SCSSAReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : AbstractTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    /**
     * Always reports isEnabled as true, whatever the preferences say; isSupported is still the
     * inherited appStatisticsEnabled check.
     */
    override val isEnabled get() = true

    override fun onAppForeground() {
        eventReporter.sendPendingEvents()
    }

    override fun onTrackerCommand(trackerCommand: TrackingReporterBase) {
        trackerCommand.onSsaReporter(eventReporter)
    }

    override fun onAppStarted() {
        eventReporter.sendPendingEvents()
    }
}
