/*
 * Firebase event with a name and parameters, fixed to the Firebase tracking platform.
 */
package tracking.firebase

import tracking.core.TrackingPlatform
import tracking.core.TrackingPlatformProvider

data class FirebaseEvent(
    val name: String,
    val parameters: Map<String, Any>,
    private val userProperties: Map<String, Any> = emptyMap(),
    private val isUnique: Boolean = false
) : TrackingPlatformProvider {
    override val platform: TrackingPlatform = TrackingPlatform.FIREBASE
}
