package app.listing.callbacks

import alerts.ApplicationItem
import com.stepstone.base.db.model.CachedListing
import g00.b_2

/**
 * Builds the b_2 for one application item of a cached listing.
 */
interface ListingActionFactory { fun create(listing: CachedListing, item: ApplicationItem): b_2 }
