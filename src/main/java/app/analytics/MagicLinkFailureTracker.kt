/*
 * Reports a failed magic link sign-in request to Adobe Analytics as one named action with an empty
 * data map, through the TrackingReporterBase callback.
 */
package app.analytics

import android.app.Application
import app.tracking3.TrackingReporterBase
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class MagicLinkFailureTracker(
    application: Application
) : TrackingReporterBase(application) {

    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            actionName = "Magic Link Sign In Request Failure",
            trackData = linkedMapOf()
        )
    }

}
