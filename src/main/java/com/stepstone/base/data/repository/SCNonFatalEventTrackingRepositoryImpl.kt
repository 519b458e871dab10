/*
 * Turns errors and log messages into non-fatal exception events from the event factory and hands
 * each to the tracker manager; it holds no state of its own.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import javax.inject.Inject
import javax.inject.Singleton
import app.repository.ErrorReporter

@Singleton
class SCNonFatalEventTrackingRepositoryImpl @Inject constructor(private val trackerManager: SCTrackerManager, private val eventFactory: SCNonFatalExceptionEventFactory) : ErrorReporter {

    override fun reportError(throwable: Throwable) = trackerManager.trackCommand(eventFactory.createFromCause(throwable))

    /**
     * Messages go through createWithDetails, throwables through createFromCause.
     */
    override fun log(message: String) = trackerManager.trackCommand(eventFactory.createWithDetails(message))
}
