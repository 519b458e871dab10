/*
 * Supplies a listing view details configurator and a toolbar offset calculator as read-only
 * properties.
 */
package app.listing.config

import com.stepstone.base.screen.listing.component.ListingDetailsLabelsOffsetInToolbarCalculator
import com.stepstone.base.screen.listing.component.listingheader.SCListingViewDetailsConfigurator

interface ListingDetailsProvider {
    val detailsConfigurator: SCListingViewDetailsConfigurator
    val toolbarCalculator: ListingDetailsLabelsOffsetInToolbarCalculator
}
