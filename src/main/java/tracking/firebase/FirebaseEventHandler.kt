package tracking.firebase

import tracking.core.EventHandler

/**
 * Firebase event handler
 */
class FirebaseEventHandler(private val client: FirebaseTracker) : EventHandler<FirebaseEvent>(FirebaseEvent::class) {
    /**
     * Forwards each event unchanged to the client for logging.
     */
    override fun handle(event: FirebaseEvent) {
        client.logEvent(event)
    }
}
