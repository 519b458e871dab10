/*
 * Adds a listingId field to the ListingView event and appends it to the base toString output.
 */
package app.events3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ListingViewEvent : CommonEvent<ListingViewEvent>("ListingView") {

    @Expose @SerializedName("listingId") private var listingId: String? = null
    /**
     * Returns this directly, so no cast is needed.
     */
    fun setListingId(listingId: String?): ListingViewEvent {
        this.listingId = listingId
        return this
    }

    override fun toString(): String {
        return super.toString() + ", listingId=" + listingId
    }
}
