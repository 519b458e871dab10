/*
 * Reports a fixed message to the Crashlytics log when the base tracking reporter passes it a
 * Crashlytics reporter.
 */
package app.crash

import android.app.Application
import app.tracking3.TrackingReporterBase
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter

class CrashMessageTask(
    application: Application,
    private val message: String
) : TrackingReporterBase(application) {

    override fun onCrashlyticsReporter(crashlyticsReporter: SCCrashlyticsReporter) {
        crashlyticsReporter.log(message)
    }
}
