/*
 * Converts a TealiumEvent into the SDK's Dispatch, choosing the event class by eventType and
 * passing the name and contextData through; supportedTrackers is not carried over.
 */
package tealium3

import com.tealium.dispatcher.Dispatch as AnalyticsEvent
import com.tealium.dispatcher.TealiumEvent as ActionEvent
import com.tealium.dispatcher.TealiumView as ViewEvent

fun TealiumEvent.toAnalyticsEvent(): AnalyticsEvent {
    return when(eventType) {
        EventType.ACTION -> ActionEvent(this.name, this.contextData)
        EventType.VIEW -> ViewEvent(this.name, this.contextData)
    }
}
