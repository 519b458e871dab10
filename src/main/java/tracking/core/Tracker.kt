package tracking.core

/**
 * Sends tracking events to analytics platforms.
 */
interface Tracker {
    /**
     * Every tracker receives every event, so filtering by platform is up to the tracker.
     */
    fun track(data: TrackingPlatformProvider)
}
