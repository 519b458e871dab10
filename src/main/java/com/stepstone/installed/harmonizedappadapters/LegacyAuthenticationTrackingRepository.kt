/*
 * Sends authentication events through the tracker manager, each one excluding the caller's set of
 * tracking providers. Every method builds a fresh event from a factory and passes it, together
 * with that set, to trackCommandExcluding, so one call gives one event.
 */
package com.stepstone.installed.harmonizedappadapters

import authenticationtracking.AuthenticationTrackingRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory
import javax.inject.Inject
import javax.inject.Singleton
import app.tracking6.TrackingProvider

@Singleton
class LegacyAuthenticationTrackingRepository @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val loginEventFactory: LoginEventFactory,
    private val nonFatalExceptionEventFactory: SCNonFatalExceptionEventFactory
) : AuthenticationTrackingRepository {
    /**
     * The login event comes from LoginEventFactory; the other three methods all use the non-fatal
     * exception factory.
     */
    override fun trackLoginEvent(globalTrackingExcludedTrackers: Set<TrackingProvider>) {
        trackerManager.trackCommandExcluding(loginEventFactory.createEvent(),globalTrackingExcludedTrackers)
    }

    /**
     * An exception is reported as an unknown error event.
     */
    override fun trackNonFatalException(globalTrackingExcludedTrackers: Set<TrackingProvider>) {
        trackerManager.trackCommandExcluding(
            nonFatalExceptionEventFactory.createUnknownError(),
            globalTrackingExcludedTrackers
        )
    }

    /**
     * A warning is reported as a null pointer event.
     */
    override fun trackNonFatalWarning(globalTrackingExcludedTrackers: Set<TrackingProvider>) {
        trackerManager.trackCommandExcluding(
            nonFatalExceptionEventFactory.createNullPointer(),
            globalTrackingExcludedTrackers
        )
    }

    /**
     * An error is reported as an illegal state event, not as the unknown error event used for
     * exceptions.
     */
    override fun trackNonFatalError(globalTrackingExcludedTrackers: Set<TrackingProvider>) {
        trackerManager.trackCommandExcluding(
            nonFatalExceptionEventFactory.createIllegalState(),
            globalTrackingExcludedTrackers
        )
    }
}
