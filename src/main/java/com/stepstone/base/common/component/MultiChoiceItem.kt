package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.view.lazyFindChildView

/**
 * List item of a multiple-choice dialog showing a name and a selection mark.
 */
class MultiChoiceItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    /**
     * These lookups are lazy and resolve only after the inflate in init.
     */
    private val nameTextView: TextView by lazyFindChildView(ViewIds.sc_multi_choice_item_name_text)
    private val markImageView: ImageView by lazyFindChildView(ViewIds.sc_multi_choice_item_image)

    init {
        inflate(context, LayoutIds.sc_dialog_listitem_multichoice, this)
    }

    /**
     * Set name of the menu item
     *
     * @param name The string name of menu item
     */
    fun setName(name: String) {
        nameTextView.text = name
    }

    /**
     * Change selected state of view
     *
     * @param value The state boolean value
     */
    override fun setSelected(value: Boolean) {
        // INVISIBLE keeps the mark's space, so the name doesn't shift when toggled. Only the mark
        // and the name reflect selection, not this view's own selected state.
        markImageView.visibility = if (value) View.VISIBLE else View.INVISIBLE
        nameTextView.isSelected = value
    }
}
