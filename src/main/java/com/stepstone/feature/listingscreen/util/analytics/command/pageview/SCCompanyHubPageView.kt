/*
 * Reports the company hub screen to Adobe Analytics as a state, sending a state name and a section
 * value that are both read from string resources.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.pageview

import android.app.Application

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

import javax.inject.Inject

import resources.R

import app.tracking3.TrackingReporterBase as PageView

class SCCompanyHubPageView @Inject constructor(application: Application) : PageView(application) {
    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Both strings are resolved through the inherited context each time the report runs.
        adobeAnalyticsReporter.trackState(
            context.getString(R.string.sc_tracking_state_company_hub),
            context.getString(R.string.sc_tracking_parameter_value_section_company_hub)
        )
    }
}
