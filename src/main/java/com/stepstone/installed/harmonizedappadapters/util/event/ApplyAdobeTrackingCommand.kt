/*
 * Sends one Adobe state whose name comes from the given TrackingEvent and whose context data is
 * the map given at construction; only the Adobe hook is overridden here.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import applyflow.TrackingEvent
import analytics.BaseAnalyticsEvent
import javax.inject.Inject

/**
 * abodeTrackData defaults to an empty map, so when none is passed the state is sent with no
 * context data.
 */
class ApplyAdobeTrackingCommand @Inject constructor(application: Application,
                                                    private val applyEvent: TrackingEvent,
                                                    private val abodeTrackData: Map<String, String> = mutableMapOf()
) : BaseAnalyticsEvent(application) {

    override fun applyAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackState(
                applyEvent.eventName(),
                abodeTrackData
        )
    }
}
