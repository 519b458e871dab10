/*
 * Wires the inner EditText of a TextInputLayout each time the layout is attached to a window.
 * Gaining focus clears the layout's error, and losing focus calls validate. Each non-empty text
 * change also calls validate, and attachErrorClearer is hooked onto the layout as well. At this
 * level validate contains no rules.
 */
package com.stepstone.base.core.ui.utils.edit.autovalidator

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import app.textwatcher.attachErrorClearer
import app.textwatcher.bindTextChanges
import app.textwatcher.clearError

class SelfValidatingTextInputLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setupValidation()
    }

    private fun setupValidation() {
        // The EditText child must already be added by attach time; otherwise this throws
        // IllegalStateException with the given message.
        val editText = checkNotNull(editText) { "Edit text is uninitialized" }

        editText.attachFocusListener()
        editText.attachTextWatcher()

        attachErrorClearer()
    }

    private fun EditText.attachFocusListener() {
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // The label makes clearError act on the layout and not on the EditText that
                // receives this extension.
                this@SelfValidatingTextInputLayout.clearError()
            } else {
                validate()
            }
        }
    }

    private fun EditText.attachTextWatcher() {
        bindTextChanges { text ->
            if (text.isNotEmpty()) {
                validate()
            }
        }
    }

    // No validation rules at this level.
    fun validate() {
    }
}
