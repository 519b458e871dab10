/*
 * Offers the same two properties as ListingDetailsProvider plus a header configuration, without
 * extending it, so one type can implement both.
 */
package app.listing.config

import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.SCListingViewDetailsConfigurator

interface ListingHeaderProvider {
    val detailsConfigurator: SCListingViewDetailsConfigurator
    val toolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator
    val headerConfiguration: OfferHeaderComponentConfiguration
}
