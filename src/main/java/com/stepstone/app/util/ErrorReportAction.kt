/*
 * Wraps one Throwable as a TrackingAction; when report is called, it hands that Throwable to the
 * given crash reporter's reportException.
 */
package com.stepstone.app.util

import android.app.Application
import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import reporting.TrackingAction

class ErrorReportAction(
    private val e: Throwable,
    application: Application
) : TrackingAction(application) {

    override fun report(crashlyticsReporter: SCCrashlyticsReporter) {
        crashlyticsReporter.reportException(e)
    }

}
