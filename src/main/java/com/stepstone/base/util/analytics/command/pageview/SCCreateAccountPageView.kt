/*
 * Reports the user-registration page view. trackUserRegistrationPage reads the state and section
 * values from string resources on the application and passes both to the Adobe Analytics reporter
 * as a single page view.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import ti.AdjustEvent
import wf.TrackingStrings

class SCCreateAccountPageView @Inject constructor(application: Application) : AdjustEvent(application) {

    override fun trackUserRegistrationPage(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val valueState = application.getString(TrackingStrings.sc_tracking_state_user_registration)
        val valueSection = application.getString(TrackingStrings.sc_tracking_parameter_value_section_user_registration)
        adobeAnalyticsReporter.trackPageView(valueState, valueSection)
    }
}
