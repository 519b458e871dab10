/*
 * Sends one apply-flow event to two reporters: Adobe gets a state named by the given TrackingEvent
 * with abodeTrackData, and Firebase gets "apply_web_view_event" with firebaseTrackData. Both maps
 * are read-only and must be passed, unlike the Adobe-only and Firebase-only commands, which
 * default them to empty.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import applyflow.TrackingEvent
import analytics.BaseAnalyticsEvent
import javax.inject.Inject

class ApplyTrackingCommand @Inject constructor(application: Application,
                                               private val applyEvent: TrackingEvent,
                                               private val abodeTrackData: Map<String, String>,
                                               private val firebaseTrackData: Map<String, String>
) : BaseAnalyticsEvent(application) {

    override fun applyAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackState(
                applyEvent.eventName(),
                abodeTrackData
        )
    }

    /**
     * The Firebase event name is fixed, so applyEvent shapes only the Adobe state name.
     */
    override fun applyFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent(
                "apply_web_view_event",
                firebaseTrackData
        )

    }
}
