/*
 * A screen name plus a provider of supported platforms, empty by default.
 */
package app.tracking.webview

import tracking.core.TrackingPlatform

data class BaseWebViewTrackingConfiguration(
    val screenName: String,
    val supportedGlobalTrackersProvider: () -> Set<TrackingPlatform> = { emptySet() }
)
