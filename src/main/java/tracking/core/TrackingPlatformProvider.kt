package tracking.core

/**
 * Base interface for all tracking data payloads.
 *
 * Each provider identifies the target tracking platform.
 */
interface TrackingPlatformProvider {
    /**
     * This lets a tracker recognise payloads meant for it.
     */
    val platform: TrackingPlatform
}
