package tracking.core

/**
 * Enriches tracking data before it is dispatched to trackers.
 */
interface Enricher {
    /**
     * The result is passed to the next enricher in registry order.
     */
    suspend fun enrich(data: TrackingPlatformProvider): TrackingPlatformProvider
}
