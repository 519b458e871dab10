/*
 * Forwards a Throwable to the Crashlytics reporter as a recorded exception; no other reporter hook
 * is overridden.
 */
package app.tracking.events

import android.app.Application
import app.tracking3.TrackingReporterBase
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter

class CrashReportEvent(
    application: Application,
    private val error: Throwable
) : TrackingReporterBase(application) {

    override fun onCrashlyticsReporter(crashlyticsReporter: SCCrashlyticsReporter) {
        crashlyticsReporter.recordException(error)
    }

}
