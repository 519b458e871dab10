/*
 * Builds a CrashMessageTask from the application context and the given message, and hands it to
 * the caller without running it.
 */
package com.stepstone.base.core.tracking.command.event.factory

import android.app.Application
import app.crash.CrashMessageTask
import javax.inject.Inject

class SCLogMessageFactory @Inject constructor(
    private val application: Application
) {
    fun createLogMessage(message: String): CrashMessageTask {
        return CrashMessageTask(application, message)
    }
}
