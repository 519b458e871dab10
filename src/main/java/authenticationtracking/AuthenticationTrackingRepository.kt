package authenticationtracking

import app.tracking6.TrackingProvider

/**
 * Tracks login events and non-fatal errors, leaving out the given trackers.
 */
interface AuthenticationTrackingRepository {
    fun trackLoginEvent(globalTrackingExcludedTrackers: Set<TrackingProvider>)
    fun trackNonFatalException(globalTrackingExcludedTrackers: Set<TrackingProvider>)
    fun trackNonFatalWarning(globalTrackingExcludedTrackers: Set<TrackingProvider>)
    fun trackNonFatalError(globalTrackingExcludedTrackers: Set<TrackingProvider>)
}
