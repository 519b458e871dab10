package tealium3

import events.ActionEvent
import events.AnalyticsEvent
import events.ViewEvent

fun TealiumEvent.toAnalyticsEvent(): AnalyticsEvent {
    // The when is exhaustive, so a new EventType needs a branch here.
    return when(eventType) {
        EventType.ACTION -> ActionEvent(this.name, this.contextData)
        EventType.VIEW -> ViewEvent(this.name, this.contextData)
    }
}
