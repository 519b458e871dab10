/*
 * Declares how to open a screen by name, with an optional source, entry point, tag and tracking
 * info, the tracking providers to use, and whether to add it to the back stack.
 */
package app.navigation

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import app.tracking6.TrackingProvider
import tracking.SearchAndListingTrackingInfo

internal interface ScreenNavigator {

    fun openScreen(
        screenName: String,
        source: String?,
        entryPoint: SCScreenEntryPoint?,
        addToBackStack: Boolean,
        tag: String?,
        trackingInfo: SearchAndListingTrackingInfo?,
        trackingProviders: Set<TrackingProvider>
    )
}
