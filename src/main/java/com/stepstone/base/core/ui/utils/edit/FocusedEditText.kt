/*
 * Makes a text field grab focus and open the soft keyboard as soon as it is attached to a window.
 * The keyboard opens at that point only if focus was actually gained and showSoftInputOnFocus is
 * true. After that, a focus listener shows the keyboard whenever focus is gained and hides it
 * whenever focus is lost.
 */
package com.stepstone.base.core.ui.utils.edit

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText

class FocusedEditText : TextInputEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        requestFocus()
        if (hasFocus() && showSoftInputOnFocus) {
            showKeyboard()
        }
        // This listener is set after requestFocus, so the first focus gain does not reach it and
        // the check above handles that case. It runs on every attach and replaces any focus
        // listener set on this view before.
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showKeyboard()
            } else {
                hideKeyboard()
            }
        }
    }

    fun showKeyboard() {
        // The InputMethodManager is looked up on each call rather than cached, so the show and
        // hide methods can be called from anywhere, at any time.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }

    fun hideKeyboard() {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }
}
