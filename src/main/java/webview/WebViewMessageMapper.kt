/*
 * Maps a WebViewMessage to a tracking event of the given type and trackers, substituting an empty
 * map when the message carries no data.
 */
package webview

import tealium3.EventType
import tealium3.TealiumEvent as TrackingEvent
import app.tracking6.TrackingProvider
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage

fun WebViewMessage.toTrackingEvent(
    type: EventType,
    supportedTrackers: Set<TrackingProvider>
): TrackingEvent {
    val eventName = this.eventName
    val data = this.data ?: emptyMap()
    return TrackingEvent(
        type,
        eventName,
        data,
        supportedTrackers
    )
}
