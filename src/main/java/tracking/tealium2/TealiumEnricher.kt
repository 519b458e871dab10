/*
 * Adds context data to each Tealium event before it is handled. Common headers and Tealium context
 * data are fetched on every call and merged with the event's own data. The result goes into a copy
 * of the event, so the original event is left unchanged.
 */
package tracking.tealium2

import app.headers.HeaderProvider
import app.tracking6.TrackingProvider
import tealium3.ContextDataProvider
import tealium3.TealiumEvent
import tracking.enrich.TypeSafeEnricher

class TealiumEnricher(
    private val commonDataProvider: HeaderProvider,
    private val tealiumDataProvider: ContextDataProvider
) : TypeSafeEnricher<TealiumEvent>(TealiumEvent::class) {

    override suspend fun typeSafeEnrich(event: TealiumEvent): TealiumEvent {
        val commonContextData = commonDataProvider.getHeaders()
        val tealiumContextData = tealiumDataProvider.fetchContextData()
        val payload = buildPayload(
            commonContextData,
            tealiumContextData,
            event.contextData,
            event.supportedTrackers
        )
        return event.copy(contextData = payload)
    }

    private fun buildPayload(
        commonContextData: Map<String, String>,
        tealiumContextData: Map<String, Any>,
        contextData: Map<String, Any>,
        supportedTrackers: Set<TrackingProvider>
    ): HashMap<String, Any> {
        val payload = hashMapOf<String, Any>()
        // Tracker names are joined with semicolons, so trackers named A and B give "A;B", and an
        // empty set gives an empty string.
        payload["supported_trackers"] = supportedTrackers.joinToString(";") { it.name }
        // Later putAll calls overwrite earlier keys, so event data wins over Tealium data, which
        // wins over common headers. A supported_trackers key in any of these maps replaces the
        // joined value.
        payload.putAll(commonContextData)
        payload.putAll(tealiumContextData)
        payload.putAll(contextData)
        return payload
    }

    companion object
}
