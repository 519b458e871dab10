/*
 * Shows one filter section as two linked spinners: the first lists the section's root items, the
 * second lists the children of the chosen root. On bind, each spinner starts at the first item
 * found in the adapter's stored selection, or at index 0, and the restored state is not written
 * back. Choosing a different root rebuilds the child list and stores that root with its first
 * child. Choosing a child stores the current root with that child. The stored selection is always
 * a two-item list: parent, then child.
 */
package app.ui.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Spinner
import app.filters3.FilterSectionAdapter
import com.stepstone.borowf01.R.layout as LayoutRes
import com.stepstone.borowf01.R.id as ViewIdRes
import app.filters.ui.FilterItemViewHolder
import app.jobalert3.CollectionUtils
import app.ui.spinner.ItemSpinnerAdapter
import app.view.lazyFindHolderItemView
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection

class FilterPickerViewHolder(v: View) : FilterItemViewHolder(v) {

    /**
     * Each spinner is looked up once, on first access.
     */
    private val firstSpinnerHolder = lazyFindHolderItemView<Spinner>(ViewIdRes.item_filter_picker_double_first_spinner)
    private val secondSpinnerHolder = lazyFindHolderItemView<Spinner>(ViewIdRes.item_filter_picker_double_second_spinner)
    private val firstSpinner get() = firstSpinnerHolder.value
    private val secondSpinner get() = secondSpinnerHolder.value

    override fun isLastItem(position: Int) = true

    override fun bindFilterSection(filterSection: FilterSection, position: Int, adapter: FilterSectionAdapter) {
        super.bindFilterSection(filterSection, position, adapter)
        filterSection.rootItems.let { rootItems ->
            val selection = adapter.getSelectedItems(filterSection)
            setFirstSpinnerItems(rootItems)
            // rootItems must not be empty, because index 0 is used when nothing matches.
            val spinnerDefaultSelection = findSelectedIndex(selection, rootItems)
            firstSpinner.setSelection(spinnerDefaultSelection, false)
            bindFirstSpinnerListener(rootItems)
            // false: restoring the saved selection must not store it again or dispatch a change.
            bindChildSpinner(rootItems[spinnerDefaultSelection], selection, false)
        }
    }

    private fun setFirstSpinnerItems(items: List<FilterItem>) {
        firstSpinner.setAdapter(ItemSpinnerAdapter(itemView.context, items))
    }

    private fun bindFirstSpinnerListener(items: List<FilterItem>) {
        firstSpinner.setOnItemSelectedListener(SpinnerItemListener(items, this))
    }

    private fun bindChildSpinner(parentItem: FilterItem, selection: List<FilterItem>, shouldStoreSelection: Boolean) {
        parentItem.childItems.let { children ->
            val selectionChild = findSelectedIndex(selection, children)
            if (shouldStoreSelection) {
                recordSelection(parentItem, children, selectionChild)
            }
            secondSpinner.setAdapter(ItemSpinnerAdapter(itemView.context, children))
            // The previous listener holds the previous parent and children. It is removed before
            // the new selection is set so it cannot record an index against the new list.
            secondSpinner.setOnItemSelectedListener(null)
            secondSpinner.setSelection(selectionChild, false)
            secondSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                    recordSelection(parentItem, children, position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {

                }
            })
        }
    }

    // Index of the first item that is part of the selection, or 0 if none is.
    private fun findSelectedIndex(selection: List<FilterItem>, items: List<FilterItem>): Int {
        if (CollectionUtils.isNotNullOrEmpty(selection)) {
            // With selection [B, b2] and items [A, B, C], the result is 1; with children [b1, b2]
            // it is also 1.
            items.forEach { item ->
                if (selection.contains(item)) {
                    return items.indexOf(item)
                }
            }
        }
        return 0
    }


    /**
     * childIndex must be a valid index in children, so a parent with no children cannot be
     * recorded.
     */
    private fun recordSelection(item: FilterItem, children: ArrayList<FilterItem>, childIndex: Int) {
        adapter.putSelectedItems(filterSection, CollectionUtils.arrayListOf(item, children[childIndex]))
        adapter.dispatchSelectionChanged(false)
    }

    /**
     * Only when the holder reports the chosen root as not selected does it rebuild the child
     * spinner with an empty selection, which starts the children at index 0 and stores that pair.
     */
    private class SpinnerItemListener(private val items: List<FilterItem>,
                                      private val holder: FilterPickerViewHolder) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parentView: AdapterView<*>?, selectedItemView: View, position: Int, id: Long) {
            val item = items[position]
            if (holder.isItemSelected(item).not()) {
                holder.bindChildSpinner(item, emptyList(), true)
            }
        }

        override fun onNothingSelected(parentView: AdapterView<*>?) {}
    }

    companion object {

        @JvmStatic
        fun create(parentView: ViewGroup): FilterPickerViewHolder {
            // The view is inflated without being attached; the parent only supplies its layout
            // params.
            return FilterPickerViewHolder(
                    LayoutInflater.from(parentView.context)
                            .inflate(LayoutRes.item_filter_picker_double, parentView, false))
        }
    }

}
