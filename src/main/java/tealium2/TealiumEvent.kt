/*
 * Event bound for Tealium, defaulting to TEALIUM; an empty supportedTrackers set means the client
 * never sends it.
 */
package tealium2

import tracking.core.TrackingPlatform
import tracking.core.TrackingPlatformProvider

data class TealiumEvent(
    override val platform: TrackingPlatform = TrackingPlatform.TEALIUM,
    val type: TealiumEventType,
    val name: String,
    val contextData: Map<String, Any?>,
    val supportedTrackers: Set<TrackingPlatform>
) : TrackingPlatformProvider
