/*
 * Separator row that displays the text carried by a TextItem configuration. create inflates the
 * separator layout, and bind copies the text into its TextView.
 */
package app.listing.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.offers.decoration.ListItem
import app.offers.decoration.StickyHeaderItem
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.view.lazyFindHolderItemView as bindView

internal class NewOffersSeparatorViewHolder(itemView: View) :
    ResultListViewHolder<ListItem>(itemView) {

    private val separatorText: TextView by bindView(ViewIds.st_tv_view_new_offers_separator)

    override fun bind(resultListItem: StickyHeaderItem<out ListItem>, position: Int) {
        // Any configuration other than TextItem fails the cast with ClassCastException, so only
        // TextItem rows may be routed here.
        separatorText.text = (resultListItem.configuration as ListItem.TextItem).text
    }

    companion object {
        fun create(parent: ViewGroup): NewOffersSeparatorViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(
                LayoutIds.view_new_offers_separator, parent, false
            )
            return NewOffersSeparatorViewHolder(view)
        }
    }
}
