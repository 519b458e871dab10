/*
 * Logs a visit event with display settings each time the app comes to the foreground, and switches
 * Firebase analytics collection from lifecycle and connectivity callbacks. It extends
 * GoogleTagsConsentTracker, so isSupported stays false until the googleTagsConsentGranted
 * preference is true.
 */
package com.stepstone.base.core.tracking.tracker

import android.app.Application
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import app.tracking3.TrackingReporterBase
import javax.inject.Inject

class SCFirebaseAnalyticsTracker @Inject constructor(
    private val firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter,
    private val application: Application,
    sharedPreferencesRepository: SCSharedPreferencesRepository
) : AbstractTracker.GoogleTagsConsentTracker(sharedPreferencesRepository) {

    /**
     * This is a getter, not a stored value, so each read reflects the current configuration; a
     * font scale of 1.3 gives "1.3".
     */
    private val fontScaleText: String
        get() = application.resources.configuration.fontScale.toString()

    /**
     * Width and height are in dp, so 411 and 891 give "411 x 891".
     */
    private val screenSizeText: String
        get() = "${application.resources.configuration.screenWidthDp} x " +
            "${application.resources.configuration.screenHeightDp}"

    override fun onAppForeground() {
        val params = mapOf(
            "user_font_scale" to fontScaleText,
            "user_screen_size" to screenSizeText
        )
        firebaseAnalyticsReporter.logEvent(
            "visit",
            params
        )
    }

    override fun onTrackerCommand(trackerCommand: TrackingReporterBase) {
        trackerCommand.onFirebaseReporter(firebaseAnalyticsReporter)
    }

    /**
     * Collection is also set from the connectivity flag, separately from onAppStarted and
     * onAppClosed.
     */
    override fun onConnectivityChanged(value: Boolean) {
        firebaseAnalyticsReporter.setCollectionEnabled(value)
    }

    override fun onAppStarted() {
        firebaseAnalyticsReporter.enableAnalyticsCollection()
    }

    override fun onAppClosed() {
        firebaseAnalyticsReporter.disableAnalyticsCollection()
    }

    companion object
}
