/*
 * Adapts the error handler contract to the crash reporter: every throwable passed to onError is
 * forwarded unchanged to recordException.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter
import app.time2.ErrorHandler
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CrashReporterImpl @Inject constructor(
    private val scCrashlyticsReporter: SCCrashlyticsReporter
) : ErrorHandler {

    override fun onError(throwable: Throwable) = scCrashlyticsReporter.recordException(throwable)
}
