/*
 * Holds one row of the single-choice list. Factory.create inflates the row layout, and the radio
 * button is looked up lazily on first use. setOnItemClickListener puts the listener on the whole
 * row, not only on the radio button.
 */
package filters.singlechoice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.view.lazyFindHolderItemView

internal class SingleChoiceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val radioButton: RadioButton by lazyFindHolderItemView(ViewIds.sc_single_choice_item_radio_control)

    fun setOnItemClickListener(listener: View.OnClickListener) {
        itemView.setOnClickListener(listener)
    }
    companion object Factory {
        fun create(parent: ViewGroup): SingleChoiceViewHolder {
            // Inflating with attachToRoot false lets RecyclerView attach the row itself.
            val rowView = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_dialog_recyclerview_listitem_singlechoice, parent, false)
            return SingleChoiceViewHolder(rowView)
        }
    }
}
