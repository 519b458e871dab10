/*
 * Passes every handled Tealium event straight to the client, unfiltered.
 */
package tealium2

import tracking.core.TrackingEventHandler

class TealiumEventHandler(private val client: TealiumClient) :
    TrackingEventHandler<TealiumEvent>(TealiumEvent::class) {

    override fun handleEvent(event: TealiumEvent) {
        client.track(event)
    }
}
