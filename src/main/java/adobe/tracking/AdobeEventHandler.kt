/*
 * A TrackingEventHandler for EmptyEvent whose handleEvent does nothing; its one working call
 * passes a URL to the AdobeClient for identity appending.
 */
package adobe.tracking

import tracking.core.TrackingEventHandler

/**
 * Tracking event handler backed by an [AdobeClient].
 */
class AdobeEventHandler(
    private val client: AdobeClient,
    private val configuration: AdobeConfiguration,
) : TrackingEventHandler<EmptyEvent>(EmptyEvent::class) {

    suspend fun appendIdentityToUrl(url: String): String {
        return client.appendIdentityToURL(url)
    }

    override fun handleEvent(event: EmptyEvent) {
    }

}
