/*
 * Single-choice row that forwards the checked state and label text to a RadioButton found lazily
 * among its children. No layout is inflated here, so the radio must already be a child when either
 * setter is first called.
 */
package com.stepstone.base.common.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.RadioButton
import app.resources2.ViewIds
import app.view.lazyFindChildView

class SingleChoiceItem(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val radio: RadioButton by lazyFindChildView(ViewIds.sc_single_choice_item_radio_control)

    fun setChecked(isChecked: Boolean) {
        radio.isChecked = isChecked
    }

    fun setName(name: String?) {
        radio.text = name
    }
}
