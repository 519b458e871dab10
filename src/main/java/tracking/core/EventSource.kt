package tracking.core

/**
 * One tracking action: the payloads it sends, one per platform.
 */
interface EventSource {
    val events: List<TrackingPlatformProvider>
}
