package app.listing.callbacks

import alerts.ApplicationItem
import com.stepstone.base.db.model.CachedListing
import io.reactivex.Completable

/**
 * Builds the Completable that synchronises one application item with its cached listing (either may be missing).
 */
interface ListingActionFactory { fun create(listing: CachedListing?, item: ApplicationItem?): Completable }
