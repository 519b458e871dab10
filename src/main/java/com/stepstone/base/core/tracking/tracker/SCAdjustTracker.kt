/*
 * Adapts app and activity lifecycle callbacks from AppStatisticsTracker to SCAdjustReporter. On
 * app start it enables tracking, initializes the SDK and sends the Firebase token. On foreground
 * it initializes and sends the token again without enabling, and on app close it disables
 * tracking. Activity resume calls the reporter's onPause and activity stop calls its onResume.
 * Tracker commands choose their own reporter calls, and connectivity changes resend consent.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Activity
import app.common.check.TrackingParamsProvider
import app.tracking3.TrackingReporterBase
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import javax.inject.Inject
import referrer.ReferrerDetails

class SCAdjustTracker @Inject constructor(
    private val adjustReporter: SCAdjustReporter,
    private val trackingParamsProvider: TrackingParamsProvider,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : AbstractTracker.AppStatisticsTracker(sharedPreferencesRepository) {

    /**
     * The reporter's onPause calls resumeSdk, so a resumed activity resumes the SDK.
     */
    override fun onActivityResumed(activity: Activity) = adjustReporter.onPause()

    override fun onAppForeground() {
        adjustReporter.initialize()
        adjustReporter.setFirebaseToken(trackingParamsProvider.getFirebaseToken())
    }

    override fun onReferrerDetails(referrerDetailsModel: ReferrerDetails) {
        adjustReporter.handleReferrerDetails(referrerDetailsModel)
    }

    override fun onTrackerCommand(trackerCommand: TrackingReporterBase) {
        // Each command decides what to call on the reporter; this class only passes the reporter
        // in.
        trackerCommand.onAdjustReporter(adjustReporter)
    }

    override fun onConnectivityChanged(isConnected: Boolean) {
        // The connectivity state is passed as the consent enable flag, together with the current
        // advertising permission.
        adjustReporter.updateConsent(isConnected, trackingParamsProvider.isAdvertisingAllowed())
    }

    override fun onAppStarted() {
        adjustReporter.enableTracking()
        adjustReporter.initialize()
        adjustReporter.setFirebaseToken(trackingParamsProvider.getFirebaseToken())
    }

    override fun onActivityStopped(activity: Activity) {
        // The reporter's onResume calls pauseSdk, so a stopped activity pauses the SDK.
        adjustReporter.onResume()
    }

    override fun onAppClosed() {
        adjustReporter.disableTracking()
    }
}
