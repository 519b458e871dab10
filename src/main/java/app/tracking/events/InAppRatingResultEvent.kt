/*
 * Logs the outcome of an in-app rating flow to Firebase as one event whose single parameter shares
 * the event's name.
 */
package app.tracking.events

import android.app.Application
import app.tracking3.TrackingReporterBase
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter

class InAppRatingResultEvent(
    application: Application,
    private val wasSuccessful: Boolean
) : TrackingReporterBase(application) {

    override fun onFirebaseReporter(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // wasSuccessful true gives in_app_rating_result = success, and false gives fail.
        firebaseAnalyticsReporter.logEvent(
            eventName = "in_app_rating_result",
            parameters = mutableMapOf(
                "in_app_rating_result" to
                        if (wasSuccessful) "success" else "fail"
            )
        )
    }
}
