/*
 * Passes each Firebase event it receives straight to the tracker client for logging.
 */
package tracking.firebase

import tracking.core.TrackingEventHandler

/**
 * Firebase event handler
 */
class FirebaseEventHandler(private val client: FirebaseTracker) : TrackingEventHandler<FirebaseEvent>(FirebaseEvent::class) {
    override fun handleEvent(event: FirebaseEvent) {
        client.logEvent(event)
    }
}
