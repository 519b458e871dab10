package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import resources.R
import analyticscommand.AnalyticsCommand

/**
 * Sends only the state and section, with no extra parameters, unlike the create page view.
 */
class SCEditAlertPageView @Inject constructor(application: Application) : AnalyticsCommand(application) {
    override fun track(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackState(
            application.getString(R.string.sc_tracking_state_edit_alert),
            application.getString(R.string.sc_tracking_parameter_value_section_edit_alert)
        )
    }
}
