/*
 * Reports that an application was sent. Adobe receives the APPLY_FLOW_APPLICATIONS state with the
 * caller's map, extended by an applications KPI flag and by serialized events for the job ad.
 * Firebase receives a plain "apply_sent" event. adobeTrackData is the caller's own mutable map and
 * is changed in place.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import applyflow.TrackingEvent
import analytics.BaseAnalyticsEvent
import javax.inject.Inject

/**
 * Command used in apply flow when application is sent
 */
class ApplyFlowAppliedTrackingCommand @Inject constructor(application: Application,
                                                          private val serializedEventsHelper: SCSerializedEventsHelper,
                                                          private val adobeTrackData: MutableMap<String, String>,
                                                          private val jobAdId
                                                          : String
) : BaseAnalyticsEvent(application) {

    /**
     * Merges the entries that serializedEventsHelper builds for jobAdId (an applied marker and the
     * job ad id) into the target map; putAll overwrites any key already present.
     */
    private fun appendSerializedEvents(trackDataToAppendTo: MutableMap<String, String>) {
        trackDataToAppendTo.putAll(serializedEventsHelper
                .builder()
                .appliedFor(jobAdId)
                .withJobAdId(jobAdId)
                .build())
    }

    /**
     * The KPI flag is written before the merge, so a serialized entry with the same key replaces
     * it. Because the constructor's map is mutated, the caller sees these added entries
     * afterwards.
     */
    override fun applyAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeTrackData["job.applicationskpi"] = "1"
        appendSerializedEvents(adobeTrackData)
        adobeAnalyticsReporter.trackState(
                TrackingEvent.APPLY_FLOW_APPLICATIONS.eventName(),
                adobeTrackData
        )
    }

    override fun applyFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent("apply_sent")
    }
}
