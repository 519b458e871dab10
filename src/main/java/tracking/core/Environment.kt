package tracking.core

import adobe.tracking.AdobeEventHandler

/**
 * Appends user identity information to the given URL if supported by an Adobe event handler.
 *
 * This looks for an [AdobeEventHandler] among the configured trackers. If found,
 * the appended URL (if returned by the handler) is used; otherwise the original URL is returned.
 * If no Adobe event handler is present, the original URL is returned.
 *
 * @param url The base URL to which identity information may be appended.
 * @return A URL with identity parameters appended when available, or the original URL
 * if no appended value is provided.
 */
suspend fun TrackingRegistry.appendIdentityToURL(url: String): String {
    // Only the first Adobe handler among the trackers is used.
    val adobeHandler = trackers.filterIsInstance<AdobeEventHandler>().firstOrNull() ?: return url
    // A null result from the handler falls back to the unchanged URL.
    return adobeHandler.appendIdentityToUrl(url) ?: url
}

/**
 * Executes all configured enrichers in order, passing each enricher's output to the next.
 *
 * @param data The initial tracking data.
 * @return The final enriched tracking data.
 */
private suspend fun TrackingRegistry.enrich(data: TrackingPlatformProvider): TrackingPlatformProvider {
    var enrichedData = data
    // Order matters: each enricher receives the previous one's output, and an empty list returns
    // the input unchanged.
    enrichers.forEach { enricher ->
        enrichedData = enricher.enrich(enrichedData)
    }
    return enrichedData
}

/**
 * Enriches the provided data through all configured [Enricher]s and then delivers
 * the final enriched payload to every configured [Tracker].
 *
 * @param data The tracking data to enrich and track.
 */
private suspend fun TrackingRegistry.handle(data: TrackingPlatformProvider) {
    // Enrichment runs once per event, and every tracker receives that same result.
    val enrichedData = enrich(data)
    trackers.forEach { tracker ->
        tracker.track(enrichedData)
    }
}

/**
 * Dispatches all tracking events from an event source to registered trackers after enrichment.
 *
 * This function performs the following steps for each event in the source:
 * 1. Passes the event through all registered enrichers sequentially
 * 2. Distributes the enriched event to all registered trackers
 *
 * The function is a no-op if the tracking registry is not initialized.
 *
 * @param source The event source containing events to be dispatched
 */
suspend fun TrackingRegistry.handle(source: EventSource) {
    // Events are dropped, not queued, so sources handled before initialization are lost.
    if (!initialized) return

    // Events are processed one at a time. An exception from an enricher or tracker stops the
    // remaining events.
    source.events.forEach { event ->
        handle(event)
    }
}
