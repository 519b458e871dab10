/*
 * Streams listing events carrying local and server ids; resetListing resets the listing.
 */
package background

import io.reactivex.Observable

interface ListingSource {

    fun observeListing(): Observable<Event>

    fun resetListing()

    data class Event(val listingId: String, val listingServerId: String)
}
