package app.model

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint

/**
 * Closed set of listing screen destinations: a default, an empty one, a deep link with its
 * country, or one listing by server id with an optional tracking code.
 */
sealed class ListingScreenTarget {
    class DefaultTarget : ListingScreenTarget()

    class DeepLinkTarget(
        val entryPoint: SCListingScreenEntryPoint.DeepLink?,
        val deeplinkCountry: String
    ) : ListingScreenTarget()

    class ListingTarget(
        val listingServerId: String,
        val entryPoint: SCListingScreenEntryPoint.DeepLink?,
        val trackingCode: String? = null
    ) : ListingScreenTarget()

    class EmptyTarget : ListingScreenTarget()
}
