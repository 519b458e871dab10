/*
 * Reports the create-alert screen as an Adobe Analytics state. The state name and section come
 * from string resources, and the app entry source is the only parameter.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import trackingmap.TrackingMapHelper
import java.util.HashMap
import javax.inject.Inject
import resources.R
import analyticscommand.AnalyticsCommand

class SCCreateAlertPageView @Inject constructor(
    application: Application,
    private val appEntranceSource: String?
) : AnalyticsCommand(application) {

    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val entryParams = createEntryParams()
        val stateName = application.getString(R.string.sc_tracking_state_create_alert)
        val analyticsSection = application.getString(R.string.sc_tracking_parameter_value_section_create_alert)
        adobeAnalyticsReporter.trackState(stateName, analyticsSection, entryParams)
    }

    private fun createEntryParams(): Map<String, String> {
        val trackingParams = HashMap<String, String>()
        // appEntranceSource may be null. It goes through TrackingMapHelper.put rather than a
        // direct map write, so the helper decides what a null value does.
        TrackingMapHelper.put(trackingParams, "app.entrysource", appEntranceSource)
        return trackingParams
    }
}
