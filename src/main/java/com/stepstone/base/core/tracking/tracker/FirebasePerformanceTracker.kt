/*
 * Turns Firebase performance collection on when onAppStarted runs and off when onAppClosed runs.
 * The tracker is active only while the appStatisticsEnabled preference (default true) allows it
 * through the inherited isSupported check.
 */
package com.stepstone.base.core.tracking.tracker

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.FirebasePerformanceReporter
import javax.inject.Inject

class FirebasePerformanceTracker @Inject constructor(
    private val firebasePerformanceReporter: FirebasePerformanceReporter,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : AbstractTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    override fun onAppStarted() {
        firebasePerformanceReporter.enablePerformanceCollection()
    }

    override fun onAppClosed() {
        firebasePerformanceReporter.disablePerformanceCollection()
    }
}
