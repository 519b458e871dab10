/*
 * Builds the web-view tracking configuration for the profile screen, sending global tracking only
 * to the Adobe platform.
 */
package profile

import app.tracking.webview.BaseWebViewTrackingConfiguration
import tracking.core.TrackingPlatform

object ProfileDefaults {

    /**
     * Each read returns a new lambda that builds a fresh one-element set.
     */
    private val defaultTrackingPlatforms: () -> Set<TrackingPlatform>
        get() = { setOf(TrackingPlatform.ADOBE) }

    fun profileConfig() = BaseWebViewTrackingConfiguration(
        screenName = "profile",
        supportedGlobalTrackersProvider = defaultTrackingPlatforms
    )
}
