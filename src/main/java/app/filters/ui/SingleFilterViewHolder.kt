/*
 * Radio-button row for a single-choice filter section. Binding mirrors the multi-select row: it
 * reads the item at position, shows its label and restores its checked state with the listener
 * detached. Checking the button replaces the section's whole selection with a one-item list. The
 * change is then dispatched on a later pass of the view's message queue.
 */
package app.filters.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import app.filters3.FilterSectionAdapter
import app.jobalert3.CollectionUtils
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.borowf01.R.layout as LayoutRes
import com.stepstone.borowf01.R.id as ViewIdRes
import app.view.lazyFindChildView

class SingleFilterViewHolder(v: View) : FilterItemViewHolder(v),
        CompoundButton.OnCheckedChangeListener {

    private val radioButton: RadioButton by itemView.lazyFindChildView(ViewIdRes.item_filter_list_single_radio_button)
    private var selectedItem: FilterItem? = null

    init {
        // The listener is attached from construction. Until the first bind selectedItem is null,
        // so a check event then does nothing.
        radioButton.setOnCheckedChangeListener(this)
    }

    override fun bindFilterSection(filterSection: FilterSection, position: Int, adapter: FilterSectionAdapter) {
        super.bindFilterSection(filterSection, position, adapter)
        selectedItem = filterSection.rootItems[position]
        val isChecked = if (selectedItem != null) isItemSelected(selectedItem!!) else false
        radioButton.text = selectedItem?.label
        // Detached so that restoring the checked state does not replace the adapter's selection.
        radioButton.setOnCheckedChangeListener(null)
        radioButton.isChecked = isChecked
        radioButton.setOnCheckedChangeListener(this)
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Unchecked events are ignored, so the selection changes only when some row is checked.
        if (isChecked && selectedItem != null) {
            adapter.putSelectedItems(filterSection, CollectionUtils.listOfOne(selectedItem!!))
            // Posting defers the dispatch until after this check-change callback and the current
            // binding work have returned.
            itemView.post { adapter.dispatchSelectionChanged(true) }
        }
    }

    companion object Factory {

        @JvmStatic
        fun newInstance(group: ViewGroup): FilterItemViewHolder = create(group)

        fun create(parentView: ViewGroup): FilterItemViewHolder {
            val view = LayoutInflater.from(parentView.context).inflate(LayoutRes.item_filter_list_single, parentView, false)
            return SingleFilterViewHolder(view)
        }
    }
}
