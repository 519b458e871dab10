/*
 * Reports that a whole apply process has ended, to three reporters. Adjust gets the apply token,
 * plus a second token read from a string resource when that resource is not empty; each event
 * carries the job ad id and the optional performance. Adobe gets the APPLY_FLOW_ENDED state with
 * the caller's mutable map, extended in place by a confirmed KPI flag and by serialized ended
 * events. Firebase gets "apply_web_view_event" with its own separate map.
 */
package com.stepstone.installed.harmonizedappadapters.util.event

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import resources.R
import adjust.AdjustEventValuesProvider
import applyflow.TrackingEvent
import analytics.BaseAnalyticsEvent
import javax.inject.Inject

/**
 * Command used in apply flow when whole apply process has ended
 */
class ApplyFlowEndedTrackingCommand @Inject constructor(application: Application,
                                                        private val serializedEventsHelper: SCSerializedEventsHelper,
                                                        private val adjustEventValuesProvider: AdjustEventValuesProvider,
                                                        private val adobeTrackData: MutableMap<String, String>,
                                                        private val firebaseTrackData: MutableMap<String, String>,
                                                        private val jobAdId
                                                        : String,
                                                        private val jobAdPerformance
                                                        : Double?
) : BaseAnalyticsEvent(application) {

    /**
     * Builds ended markers for jobAdId and adds a performance entry only when jobAdPerformance is
     * not null: 0.75 adds the entry, while null leaves it out. The result is merged with putAll.
     */
    private fun appendSerializedEvents(trackDataToAppendTo: MutableMap<String, String>) {
        val serializedEventsHelperBuilder = serializedEventsHelper.builder()
                .endedFor(jobAdId)
                .withEndedJobAdId(jobAdId)
        // jobAdPerformance is a private val, so this null check smart-casts it to Double inside
        // the branch.
        if (jobAdPerformance != null) {
            serializedEventsHelperBuilder
                    .withPerformance(jobAdPerformance, jobAdId)
        }
        trackDataToAppendTo.putAll(serializedEventsHelperBuilder.build())
    }

    /**
     * The performance value is passed on as it is, and may be null.
     */
    override fun applyAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackEventWithParams(
                adjustEventValuesProvider.applyToken(),
                jobAdId,
                jobAdPerformance
        )

        val adjustEventBuildingFlowToken = application.getString(R.string
                .sc_settings_tracker_adjust_event_token)
        // An empty resource string means no second token is set, so only one Adjust event is sent.
        // Otherwise two events go out with the same job ad id and performance.
        if (adjustEventBuildingFlowToken.isNotEmpty())
            adjustReporter.trackEventWithParams(
                    adjustEventBuildingFlowToken,
                    jobAdId,
                    jobAdPerformance
            )

    }

    /**
     * The flag is written before the merge, so a serialized entry with the same key replaces it.
     * The map from the constructor is mutated for the caller.
     */
    override fun applyAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeTrackData["job.applicationconfirmedkpi"] = "1"
        appendSerializedEvents(adobeTrackData)
        adobeAnalyticsReporter.trackState(
                TrackingEvent.APPLY_FLOW_ENDED.eventName(),
                adobeTrackData
        )
    }

    /**
     * firebaseTrackData is sent unchanged; unlike the Adobe map, nothing is added to it.
     */
    override fun applyFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent(
                "apply_web_view_event",
                firebaseTrackData
        )
    }
}
