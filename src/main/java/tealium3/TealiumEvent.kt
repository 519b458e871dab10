/*
 * Holds an event type, a name, context data and a set of TrackingProvider values, and is exposed
 * as EventData.
 */
package tealium3

import app.tracking6.EventData
import app.tracking6.TrackingProvider

data class TealiumEvent(
    val eventType: EventType,
    val name: String,
    val contextData: Map<String,Any>,
    val supportedTrackers: Set<TrackingProvider>
) : EventData
