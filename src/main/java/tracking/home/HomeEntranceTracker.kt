/*
 * Reports the home screen page view to Adobe Analytics, attaching the app entry source when one
 * was given. The state name is read from resources once, lazily.
 */
package tracking.home

import android.app.Application
import app.tracking3.TrackingReporterBase
import app.resources.R
import extensions.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class HomeEntranceTracker(
    application: Application,
    private val appEntranceSource: String?
) : TrackingReporterBase(application) {

    private val stateName by lazy { context.getString(R.string.sc_tracking_state_home) }

    /**
     * Builds a fresh map on each call, holding at most the app.entrysource key.
     */
    private fun buildContextData(): MutableMap<String, String> = hashMapOf<String, String>().also { contextData ->
        contextData.putIfNotNull("app.entrysource", appEntranceSource)
    }

    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPage(stateName, context.getString(R.string.sc_tracking_parameter_value_section_home), buildContextData())
    }
}
