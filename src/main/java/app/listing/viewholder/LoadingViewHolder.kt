/*
 * Paging footer row whose progress bar reflects whether more pages remain. bind reads the
 * PagingItem configuration and sets the bar's visibility from it.
 */
package app.listing.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.offers.decoration.ListItem
import app.offers.decoration.StickyHeaderItem
import me.zhanghai.android.materialprogressbar.MaterialProgressBar
import app.resources2.LayoutIds
import app.resources2.ViewIds
import util.toVisibilityOrGone
import app.view.lazyFindHolderItemView as bindView

internal class LoadingViewHolder(itemView: View) : ResultListViewHolder<ListItem>(itemView) {

    private val progressBar: MaterialProgressBar by bindView(ViewIds.sc_offers_loading_progressbar)

    override fun bind(resultListItem: StickyHeaderItem<out ListItem>, position: Int) {
        // Because of the negation, the bar is requested visible while lastPageLoaded is false and
        // gone once it is true; a configuration other than PagingItem throws ClassCastException.
        progressBar.visibility =
            toVisibilityOrGone(!(resultListItem.configuration as ListItem.PagingItem).lastPageLoaded)
    }

    companion object {
        fun create(parent: ViewGroup): LoadingViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(
                LayoutIds.sc_view_offers_loading, parent, false
            )
            return LoadingViewHolder(view)
        }
    }
}
