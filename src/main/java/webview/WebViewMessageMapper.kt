package webview

import tealium3.EventType
import app.analytics.TrackingEvent
import app.tracking6.TrackingProvider
import app.util.filterNonNullValues
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage

fun WebViewMessage.toTrackingEvent(
    type: EventType,
    supportedTrackers: Set<TrackingProvider>
): TrackingEvent {
    val eventName = this.eventName
    // A missing data map becomes an empty one, so TrackingEvent always gets a non-null map.
    val data = this.data?.filterNonNullValues() ?: emptyMap()
    return TrackingEvent(
        type,
        eventName,
        data,
        supportedTrackers
    )
}
