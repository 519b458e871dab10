package app.state

import android.os.Bundle
import app.listing.config.StringChecker
import offer.OfferItem

/** A listing header view (SCAppliedListingHeaderComponent): binds a listing and reports where its important views sit. */
interface ListingHeaderView {
    fun getHeaderImportantViewsPositionsOnScreen(): Bundle
    fun setTextPropertiesLineLimit(numOfLines: Int)
    fun bindListing(listing: OfferItem, componentConfiguration: StringChecker)
    fun applyTitleHighlight(isHighlighted: Boolean)
}
