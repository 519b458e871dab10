/*
 * Row holder for an empty search result. create inflates the empty-results row, and bind passes
 * the ErrorItem's what and where texts to the empty-results component and forwards banner clicks
 * to the optional change listener.
 */
package app.listing.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.core.ui.LayoutResources
import com.stepstone.base.core.ui.SCEmptyResultListComponent
import com.stepstone.base.core.ui.ViewIdResources
import app.offers.decoration.ListItem
import app.offers.decoration.StickyHeaderItem
import listeners.DataChangeListener
import app.view.lazyFindHolderItemView as bindView

internal class EmptyResultViewHolder(
    view: View,
    private val listener: DataChangeListener?
) : ResultListViewHolder<ListItem>(view) {

    private val emptyResultList: SCEmptyResultListComponent by bindView(
        ViewIdResources.sc_component_empty_search_results_row_view
    )

    override fun bind(resultListItem: StickyHeaderItem<out ListItem>, position: Int) {
        // A configuration that is not an ErrorItem throws ClassCastException here, so the adapter
        // must only route ErrorItem rows to this holder.
        val item = resultListItem.configuration as ListItem.ErrorItem
        emptyResultList.setBannerText(item.what, item.where)
        emptyResultList.setBannerOnClickListener { listener?.onStateChanged() }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: DataChangeListener?
        ): EmptyResultViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // With attachToRoot false the RecyclerView attaches the row itself; parent is passed
            // only so the root's layout params are resolved.
            val view = inflater.inflate(
                LayoutResources.sc_component_empty_search_results_row,
                parent,
                false
            )
            return EmptyResultViewHolder(view, listener)
        }
    }
}
