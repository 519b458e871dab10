/*
 * Reports the edit-alert screen as an Adobe Analytics state, with state name and section from
 * string resources and no extra parameters.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import resources.R
import app.tracking3.TrackingReporterBase

class SCEditAlertPageView @Inject constructor(application: Application) : TrackingReporterBase(application) {
    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Reads strings through the base class's context, and the two-argument trackState call
        // sends no parameter map.
        adobeAnalyticsReporter.trackState(
            context.getString(R.string.sc_tracking_state_edit_alert),
            context.getString(R.string.sc_tracking_parameter_value_section_edit_alert)
        )
    }
}
