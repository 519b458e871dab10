/*
 * An event that carries only its tracking platform and no other data.
 */
package adobe.tracking

import tracking.core.TrackingPlatform
import tracking.core.TrackingPlatformProvider

data class EmptyEvent(
    override val platform: TrackingPlatform,
) : TrackingPlatformProvider
