/*
 * Logs the Firebase event "apply_web_view_event" with the parameters given at construction; only
 * the Firebase hook is overridden.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import analytics.BaseAnalyticsEvent
import javax.inject.Inject

/**
 * With the default empty map the event is logged with no parameters.
 */
class ApplyFirebaseTrackingCommand @Inject constructor(application: Application,
                                                       private val firebaseTrackData: Map<String, String> = mutableMapOf()
) : BaseAnalyticsEvent(application) {

    override fun applyFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent(
                "apply_web_view_event",
                firebaseTrackData
        )
    }
}
