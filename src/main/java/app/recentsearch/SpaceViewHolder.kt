/*
 * Holds a blank spacer row in the recent-search list, with no binding or click handling.
 */
package app.recentsearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds

internal class SpaceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {

        /**
         * Inflates without attaching, because the RecyclerView adds the view itself.
         */
        fun create(
            parent: ViewGroup
        ): SpaceViewHolder = SpaceViewHolder(
            LayoutInflater.from(parent.context).inflate(LayoutIds.sc_item_recent_search_space, parent, false)
        )
    }
}
