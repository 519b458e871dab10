/*
 * Provides a vertical header with a title and a description for custom dialogs, built by inflating
 * its own layout into itself at construction. Both texts are set only from string resource ids,
 * and the text views are looked up lazily on first use, after inflation has added them.
 */
package com.stepstone.base.common.component.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StringRes
import app.resources2.LayoutIds
import app.resources2.ViewIds
import app.view.lazyFindChildView

open class DialogHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val titleTextView: TextView by lazyFindChildView(ViewIds.sc_dialog_header_title)
    private val descriptionTextView: TextView by lazyFindChildView(ViewIds.sc_dialog_header_description)

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_dialog_custom_header, this, true)
        orientation = VERTICAL
    }

    fun setDescription(@StringRes resId: Int) {
        descriptionTextView.setText(resId)
    }

    fun setTitle(@StringRes resId: Int) {
        titleTextView.setText(resId)
    }
}
