/*
 * Declares two callbacks for an application item: a plain selection, and an action that also
 * receives the item's cached listing.
 */
package app.listing.callbacks

import alerts.ApplicationItem
import com.stepstone.base.db.model.CachedListing

interface ListingCallbacks {
    fun onItemSelected(item: ApplicationItem)
    fun onItemAction(listing: CachedListing, item: ApplicationItem)
}
