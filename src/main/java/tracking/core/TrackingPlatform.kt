package tracking.core

/**
 * Identifies the tracking platform responsible for handling a particular event.
 */
enum class TrackingPlatform {
    ADJUST,
    ADOBE,
    FIREBASE,
    FACEBOOK,
    SSA,
    TEALIUM,
    /**
     * handle() delivers EMPTY payloads to trackers like any other value.
     */
    EMPTY,
}
