/*
 * Shows sorting options as rows of an icon and a radio button from one item layout, and keeps a
 * single chosen row as an adapter position. Each bind fills the label and icon from the option,
 * then checks the row only if its position equals the stored one.
 */
package app.sorting

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.ui.BaseListAdapter
import app.view.lazyFindHolderItemView
import obvania.SortingOption

class SortingOptionAdapter(sortingOptions: List<SortingOption>) :
    BaseListAdapter<SortingOption, SortingOptionAdapter.SortingOptionViewHolder>(
            sortingOptions,
            LayoutIds.sc_item_sorting_menu
    ) {

    /**
     * Starts as RecyclerView.NO_POSITION, so no row is checked until a position is set; only one
     * value is held, so at most one row binds as checked.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun createViewHolder(view: View) = SortingOptionViewHolder(view)

    override fun bindViewHolder(
            viewHolder: SortingOptionViewHolder,
            item: SortingOption,
            context: Context,
            position: Int
    ) {
        viewHolder.bind(item)
        // Runs for every row and passes false for unselected ones, so a recycled holder that
        // showed the earlier choice is unchecked again.
        viewHolder.setSelected(isSelected(position))
    }

    /**
     * - - Fields & method to store checked item state within adapter - -
     */
    fun isSelected(pos: Int): Boolean {
        return selectedPosition == pos
    }

    /**
     * Only stores the position; rows reflect it when they are next bound.
     */
    fun setSelectedPosition(pos: Int) {
        this.selectedPosition = pos
    }

    class SortingOptionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val iconView: ImageView by lazyFindHolderItemView(ViewIds.sc_item_sorting_menu_icon)
        private val radioButton: RadioButton by lazyFindHolderItemView(ViewIds.sc_item_sorting_menu_radio_button)

        /**
         * - - Marks this item as selected or not - -
         */
        fun setSelected(status: Boolean) {
            iconView.isSelected = status
            radioButton.isChecked = status
        }

        fun bind(sortingOption: SortingOption) {
            radioButton.setText(sortingOption.labelResId)
            iconView.setImageResource(sortingOption.iconResId)
        }
    }
}
