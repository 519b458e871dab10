/*
 * A TextInputLayout that checks its own text against a supplied Validator and shows or clears the
 * error message. When the view is attached to a window, it hooks listeners onto its inner
 * EditText. Validation then runs on every text change and whenever focus leaves the field, and
 * gaining focus clears the error. Until setValidator is called, validate does nothing.
 */
package com.stepstone.base.core.ui.edit.autovalidator

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.common.extension.consume
import com.stepstone.base.core.ui.text.addTextChangeListener
import com.stepstone.base.core.ui.text.clearError
import com.stepstone.base.core.ui.text.resetErrorState
import com.stepstone.base.core.ui.text.showError
import validation.ValidationResult
import validation.Validator

class SelfValidatingTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : TextInputLayout(context, attrs, defStyleAttr) {


    /**
     * Stays null until setValidator is called, so the listeners can fire safely before a validator
     * exists.
     */
    private var validator: Validator? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attachValidation()
    }

    /**
     * Throws if the layout has no EditText child by attach time, and ends by resetting any error
     * state.
     */
    private fun attachValidation() {
        val editText = getNonNullEditText()
        setupFocusListener(editText)
        setupTextListener(editText)
        resetErrorState()
    }

    /**
     * An Invalid result looks up its errorMessageId as a string resource on the view's Context
     * before showing it.
     */
    fun validate() {
        validator?.let {
            it.validate(getInputText()).let { validation ->
                when (validation) {
                    ValidationResult.Valid -> clearError()
                    is ValidationResult.Invalid -> showError(context.getString(validation.errorMessageId))
                }.consume()
            }
        }
    }

    private fun setupFocusListener(editText: EditText) {
        // This replaces any focus listener already set on the EditText.
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                clearError()
            } else {
                validate()
            }
        }
    }

    private fun setupTextListener(editText: EditText) {
        editText.addTextChangeListener { validate() }
    }

    private fun getInputText(): String {
        return getNonNullEditText().text.toString()
    }

    /**
     * Throws an IllegalStateException with the given message if no EditText is present.
     */
    private fun getNonNullEditText(): EditText {
        return editText ?: error("Edit text is uninitialized")
    }

    fun setValidator(aValidator: Validator) {
        validator = aValidator
    }
}
