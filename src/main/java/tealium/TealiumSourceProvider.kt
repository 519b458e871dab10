/*
 * Exposes two lists: event sinks as dispatchers and event senders as data sources.
 */
package tealium

import app.tracking6.EventSender
import app.tracking6.EventSink

interface TealiumSourceProvider {
    val dispatchers: List<EventSink>
    val dataSources: List<EventSender>
}
