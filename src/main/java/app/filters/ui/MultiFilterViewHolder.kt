/*
 * Checkbox row for a multi-select filter section. Binding takes the item at position from
 * rootItems, shows its label and restores its checked state from the adapter. Tapping anywhere on
 * the row toggles the checkbox. The check listener then adds the item to or removes it from the
 * adapter and notifies the adapter at once. The listener is detached while state is restored, so
 * binding never writes back to the adapter.
 */
package app.filters.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import app.filters3.FilterSectionAdapter
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.borowf01.R.layout as LayoutRes
import com.stepstone.borowf01.R.id as ViewIdRes
import app.view.lazyFindChildView

class MultiFilterViewHolder(v: View) : FilterItemViewHolder(v), View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    private val checkBox: CheckBox by itemView.lazyFindChildView(ViewIdRes.item_filter_list_multi_checkbox)
    private var selectedItem: FilterItem? = null

    init {
        // Only the row click is wired here. The checkbox listener is first attached by
        // updateCheckBox, so no check change reaches the adapter before the first bind.
        v.setOnClickListener(this)
    }

    override fun bindFilterSection(filterSection: FilterSection, position: Int, adapter: FilterSectionAdapter) {
        super.bindFilterSection(filterSection, position, adapter)
        selectedItem = filterSection.rootItems[position]
        val isChecked = if (selectedItem != null) isItemSelected(selectedItem!!) else false
        // A missing item shows an empty label and stays unchecked.
        checkBox.text = selectedItem?.label ?: ""
        updateCheckBox(isChecked)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton, checked: Boolean) {
        val selectedItem = selectedItem
        if (selectedItem != null) {
            if (checked) {
                adapter.addSelectedItem(filterSection, selectedItem)
            } else {
                adapter.removeSelectedItem(filterSection, selectedItem)
            }
            // The change is dispatched straight away with false, unlike the posted dispatch with
            // true in the single-choice row.
            adapter.dispatchSelectionChanged(false)
        }
    }

    override fun onClick(view: View) {
        // Toggling in code fires onCheckedChanged, so a row tap follows the same path as tapping
        // the box itself.
        checkBox.isChecked = !checkBox.isChecked
    }

    private fun updateCheckBox(isChecked: Boolean) {
        // Without detaching, restoring the bound state would count as a user change and add or
        // remove the item again.
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = isChecked
        checkBox.setOnCheckedChangeListener(this)
    }

    companion object Factory {

        /**
         * Exposed as a static method for Java callers; it only forwards to create.
         */
        @JvmStatic
        fun newInstance(group: ViewGroup): FilterItemViewHolder = create(group)

        fun create(parentView: ViewGroup): FilterItemViewHolder {
            val view = LayoutInflater.from(parentView.context).inflate(LayoutRes.item_filter_list_multi, parentView, false)
            return MultiFilterViewHolder(view)
        }
    }
}
