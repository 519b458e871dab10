/*
 * A ConstraintLayout row that inflates its call-to-action layout into itself and exposes a
 * string-resource label and a switch for its icon. The child views are looked up lazily on first
 * use, after init has inflated them.
 */
package com.stepstone.base.screen.searchresult.fragment.list.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources2.DimensionResources
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.view.lazyFindChildView

class SCResultListRowCallToAction @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val callToActionTextView: TextView by lazyFindChildView(ViewIds.sc_result_list_row_call_to_action_text)
    private val callToActionImageView: ImageView by lazyFindChildView(ViewIds.sc_result_list_row_call_to_action_icon)

    /**
     * The initial 0 never reaches the view; only assignments store the id and set the text.
     */
    @StringRes
    var text: Int = 0
        set(value) {
            field = value
            callToActionTextView.setText(value)
        }

    fun setIcon(visible: Boolean) {
        if (visible) {
            callToActionImageView.visibility = VISIBLE
        } else {
            callToActionImageView.visibility = GONE
        }
    }

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_search_results_call_to_action, this, true)
        // Keeps the row at least this tall even when the text is short.
        minHeight = resources.getDimensionPixelOffset(DimensionResources.sc_search_result_list_item_call_to_action_height)
    }
}
