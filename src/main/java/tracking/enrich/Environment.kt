/*
 * Passes each event through the provider's data sources in order, each getting the previous
 * result, then sends the final event to every dispatcher.
 */
package tracking.enrich

import app.tracking6.EventData
import app.tracking6.EventDispatcher
import tealium.TealiumSourceHolder
import tealium.TealiumSourceProvider

class EnvironmentEnricher(
    brandResolver: TealiumSourceHolder,
) : EventDispatcher {

    /**
     * Resolved once at construction; its data sources and dispatchers are re-read on every
     * dispatch.
     */
    private val sourceProvider: TealiumSourceProvider = brandResolver.get()

    private suspend fun enrich(event: EventData): EventData {
        val enrichers = sourceProvider.dataSources
        var enrichedEvent = event
        for (enricher in enrichers) {
            enrichedEvent = enricher.enrich(enrichedEvent)
        }
        return enrichedEvent
    }

    override suspend fun dispatch(event: EventData) {
        val enrichedEvent = enrich(event)
        val dispatchers = sourceProvider.dispatchers
        for (dispatcher in dispatchers) {
            dispatcher.send(enrichedEvent)
        }
    }
}
