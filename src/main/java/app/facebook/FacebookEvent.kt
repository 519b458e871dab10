/*
 * One Facebook tracking event made up of a name and parameters. It reports its platform through
 * TrackingPlatformProvider, defaulting to FACEBOOK.
 */
package app.facebook

import tracking.core.TrackingPlatform
import tracking.core.TrackingPlatformProvider

data class FacebookEvent(
    override val platform: TrackingPlatform = TrackingPlatform.FACEBOOK,
    val name: String,
    val parameters: FacebookEventParameters
): TrackingPlatformProvider
