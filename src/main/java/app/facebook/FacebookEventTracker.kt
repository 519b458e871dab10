/*
 * Forwards FacebookEvents to a FacebookClient. Serialized events whose name and content id were
 * already tracked for the session are skipped.
 */
package app.facebook

import session2.EventDeduplicator
import session2.SessionIdSource
import tracking.core.TrackingEventHandler

class FacebookEventTracker(
    private val client: FacebookClient,
    private val trackingSessionIdentifiable: SessionIdSource
) : TrackingEventHandler<FacebookEvent>(FacebookEvent::class) {

    /**
     * The deduplicator is built on first use from the session id source.
     */
    private val trackingSession by lazy {
        EventDeduplicator(trackingSessionIdentifiable)
    }
    override fun handleEvent(event: FacebookEvent) {
        val id = event.parameters.contentID
        // Serialized events with a content id are sent only if not already tracked
        val useTrackingSession =
            event.parameters.isSerialized && id != null
        if (!useTrackingSession || !trackingSession.wasEntityTracked(event.name, id!!)) {
            client.logEvent3(event)
            if (useTrackingSession) {
                // The event is marked only after logEvent3 returns. For example, the first event
                // named "view" with id "42" is logged and marked, and a second is dropped. With
                // isSerialized false, both are sent.
                trackingSession.markEntityTracked(event.name, id!!)
            }
        }
    }
}
