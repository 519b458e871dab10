/*
 * Tracking switches and a timeout, in milliseconds, for a tracker.
 */
package tracking.config

interface TrackingSettings {
    val isEnabled: Boolean
    val isSupported: Boolean
    val timeoutMillis: Long
}
