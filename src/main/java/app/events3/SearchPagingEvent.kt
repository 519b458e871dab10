/*
 * SearchPaging event carrying an array of listing ids, written as a JSON array. toString uses
 * Arrays.toString, which prints "null" while the array is unset.
 */
package app.events3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Arrays

class SearchPagingEvent : CommonEvent<SearchPagingEvent>("SearchPaging") {

    @Expose @SerializedName("listingIds") private var listingIds: Array<String>? = null

    fun setListingIds(listingIds: Array<String>?): SearchPagingEvent {
        this.listingIds = listingIds
        return this
    }

    override fun toString(): String {
        return super.toString() + ", listingIds=" + Arrays.toString(listingIds)
    }
}
