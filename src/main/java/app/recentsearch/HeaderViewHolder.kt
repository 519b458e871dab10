/*
 * Holds the recent-search list header, a static row with no binding or click handling.
 */
package app.recentsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds

internal class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        /**
         * Inflates without attaching, because the RecyclerView adds the view itself.
         */
        fun create(
            parent: ViewGroup
        ): HeaderViewHolder = HeaderViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.sc_item_recent_search_header, parent, false)
        )
    }
}
