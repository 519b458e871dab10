package ct

import android.app.Application
import app.tracking3.TrackingReporterBase
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

/**
 * The splash screen was shown; reported to Adobe as an action.
 */
class SplashEvent(application: Application) : TrackingReporterBase(application) {

    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Splash", mutableMapOf())
    }
}
