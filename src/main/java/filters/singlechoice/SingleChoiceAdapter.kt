/*
 * Shows a list of countries as radio rows and keeps one position selected, starting at 0. A row
 * click stores the clicked position and rebinds every row, so the old row unchecks and the new one
 * checks. disableSelection keeps the list visible but turns every row and radio button off.
 */
package filters.singlechoice

import android.view.View
import android.view.ViewGroup
import app.ui.BaseRecyclerAdapter
import model.SCCountry

internal class SingleChoiceAdapter(dataList: List<SCCountry>?) : BaseRecyclerAdapter<SCCountry, SingleChoiceViewHolder>(dataList) {
    private var selectedPosition = 0
    private var selectionDisabled = false
    private fun isSelected(position: Int): Boolean {
        return position == selectedPosition
    }

    fun disableSelection() {
        selectionDisabled = true
        notifyDataSetChanged()
    }

    val selectedItem: SCCountry
        get() = getItem(selectedPosition)

    override fun onBindViewHolder(holder: SingleChoiceViewHolder, position: Int) {
        val selected = isSelected(position)
        holder.radioButton.isChecked = selected
        holder.radioButton.text = getItem(position).name
        holder.setOnItemClickListener(View.OnClickListener {
            // bindingAdapterPosition is -1 (NO_POSITION) for a row that is no longer bound, and
            // setSelectedPosition ignores that, so the last valid selection stays.
            setSelectedPosition(holder.bindingAdapterPosition)
            notifyDataSetChanged()
        })
        val isEnabled = !selectionDisabled
        holder.radioButton.isEnabled = isEnabled
        holder.itemView.isEnabled = isEnabled
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SingleChoiceViewHolder {
        return SingleChoiceViewHolder.create(viewGroup)
    }

    fun setSelectedPosition(selectedPosition: Int) {
        // Negative positions are ignored, so selectedItem never reads index -1.
        if (selectedPosition >= 0) {
            this.selectedPosition = selectedPosition
        }
    }

    /**
     * Item ids equal positions, so an id changes when rows move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
