/*
 * Adobe event pairing an event type with string context data.
 */
package tracking.adobe

import app.tracking6.EventData

data class AdobeEvent(
    val eventType: AdobeEventType,
    val contextData: Map<String, String>
) : EventData
