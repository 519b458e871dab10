/*
 * Subclasses override only the hooks for the reporters they care about, and any hook left alone
 * does nothing with the reporter it receives.
 */
package app.tracking3

import android.content.Context
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter

/**
 * Base class with no-op hooks for configuring each tracking reporter.
 */
abstract class TrackingReporterBase(application: Context) {

    /**
     * Keeps the constructor's Context as given, protected so overriding hooks can use it while
     * configuring reporters.
     */
    protected val context: Context = application

    open fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {}
    open fun onSsaReporter(eventReporter: SCSSAReporter) {}
    open fun onAdjustReporter(adjustReporter: SCAdjustReporter) {}
    open fun onFacebookReporter(facebookAnalyticsReporter: FacebookAnalyticsReporter) {}
    open fun onCrashlyticsReporter(crashlyticsReporter: SCCrashlyticsReporter) {}
    open fun onFirebaseReporter(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {}

}
