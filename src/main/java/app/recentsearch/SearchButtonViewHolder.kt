/*
 * Holds the submit-button row of the recent-search list; tapping the button reports to the shared
 * listener only when search is enabled.
 */
package app.recentsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ThrottledClickListener
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.view.lazyFindHolderItemView
import recentsearch.SearchListClickListener

internal class SearchButtonViewHolder(
    itemView: View,
    searchListOnClickListener: SearchListClickListener
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Found by id in the item view; the init reads it right away to attach the click handler.
     */
    private val submitButton: Button by lazyFindHolderItemView(ViewIds.btn_search_submit)

    init {
        submitButton.setOnClickListener(object : ThrottledClickListener() {
            override fun onThrottledClick(v: View) {
                if (searchListOnClickListener.isSearchEnabled) {
                    // Reports the tap through onItemLongClick with the item view's tag as the
                    // position; the tag must be an Int or the cast throws.
                    searchListOnClickListener.onItemLongClick(v, itemView.tag as Int)
                }
            }
        })
    }

    companion object {

        fun create(
            parent: ViewGroup,
            searchListOnClickListener: SearchListClickListener
        ): SearchButtonViewHolder = SearchButtonViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.sc_item_recent_search_button, parent, false),
            searchListOnClickListener
        )
    }
}
