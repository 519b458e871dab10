/*
 * Base row holder for filter items. Binding stores the section and adapter, then picks a card
 * background from the row position. Subclasses use the stored pair to ask the adapter whether an
 * item is selected.
 */
package app.filters.ui

import android.view.View
import app.filters3.FilterSectionAdapter
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import app.resources2.DrawableIds
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder

open class FilterItemViewHolder(v: View) : AbstractExpandableItemViewHolder(v) {

    /**
     * Set only by bindFilterSection. Reading it before the first bind throws, so isItemSelected
     * and isLastItem need a prior bind.
     */
    protected lateinit var filterSection: FilterSection
    protected lateinit var adapter: FilterSectionAdapter

    open fun bindFilterSection(filterSection: FilterSection, position: Int, adapter: FilterSectionAdapter) {
        this.filterSection = filterSection
        this.adapter = adapter
        val backgroundRes = if (isLastItem(position)) DrawableIds.sc_card_item_bottom else DrawableIds.sc_card_item_inner_item
        itemView.setBackgroundResource(backgroundRes)
    }

    protected fun isItemSelected(selectedItem: FilterItem): Boolean =
            adapter.containsItem(filterSection, selectedItem)

    /**
     * Position is an index into rootItems. With 4 items, position 3 is last and gets the bottom
     * card background, and positions 0 to 2 get the inner one.
     */
    protected open fun isLastItem(position: Int): Boolean =
            filterSection.rootItems.size - 1 == position

}
