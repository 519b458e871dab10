/*
 * Base holder for result list rows, in which bind and setSavedState default to doing nothing. The
 * contravariant type parameter lets a holder typed for ListItem stand in where a narrower
 * configuration is expected.
 */
package app.listing.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.offers.decoration.ListItem
import app.offers.decoration.StickyHeaderItem

abstract class ResultListViewHolder<in CONFIGURATION : ListItem>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    open fun bind(
        resultListItem: StickyHeaderItem<out CONFIGURATION>,
        position: Int
    ) {
        // Optional override
    }

    open fun setSavedState(isSaved: Boolean) {
        // Optional override
    }
}
