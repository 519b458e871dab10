/*
 * Wraps error conditions in CrashReportEvent objects for reporting. Each named method creates a
 * specific error event, and createNonFatal pairs it with the Application. Because createNonFatal
 * takes a Throwable, each of those error events must itself be a Throwable.
 */
package com.stepstone.base.util.analytics.command.event.factory

import android.app.Application
import errors.CauseErrorEvent
import errors.DetailsErrorEvent
import errors.IllegalStateErrorEvent
import errors.MessageErrorEvent
import errors.NetworkErrorEvent
import errors.NullPointerErrorEvent
import errors.UnknownErrorEvent
import app.tracking.events.CrashReportEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton class SCNonFatalExceptionEventFactory @Inject constructor(private val application: Application) {

    fun createUnknownError() = createNonFatal(UnknownErrorEvent())

    fun createFromCause(cause: Throwable) = createNonFatal(CauseErrorEvent(cause))

    fun createNetworkError() = createNonFatal(NetworkErrorEvent())

    fun createIllegalState() = createNonFatal(IllegalStateErrorEvent())

    fun createNullPointer() = createNonFatal(NullPointerErrorEvent())

    fun createWithMessage(message: String) = createNonFatal(MessageErrorEvent(message))

    fun createWithDetails(message: String) = createNonFatal(DetailsErrorEvent(message))

    /**
     * It is public, so callers can also report any Throwable they already hold.
     */
    fun createNonFatal(throwable: Throwable) = CrashReportEvent(application, throwable)
}
