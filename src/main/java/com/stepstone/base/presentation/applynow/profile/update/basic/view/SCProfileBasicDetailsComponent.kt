/*
 * Provides a self-inflating form with email, first-name and last-name inputs. Each input sits
 * inside a self-validating layout. Validators are attached once at construction. The hosting
 * screen then reads and writes the names through properties, asks whether the form is valid, and
 * enables or disables it as a unit.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputEditText
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout
import com.stepstone.base.presentation.validation.EmailValidator
import com.stepstone.base.presentation.validation.NameValidator
import coreapp.R
import inputvalidation.validate
import viewutils.bindLayoutView
import viewutils.disableLayoutTransitions
import viewutils.enableLayoutTransitions

internal class SCProfileBasicDetailsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attrs,
    defStyleAttr
) {

    private val layout: LinearLayout by bindLayoutView(this, R.id.sc_component_profile_update_basic_info_layout)

    private val emailInput: TextInputEditText by bindLayoutView(this, R.id.sc_component_profile_update_basic_info_email_input)
    private val emailLayout: SelfValidatingTextInputLayout by bindLayoutView(this, R.id.userInfoEmailLayout)

    private val firstNameInput: TextInputEditText by bindLayoutView(this, R.id.sc_component_profile_update_basic_info_firstname_input)
    private val firstNameInputLayout: SelfValidatingTextInputLayout by bindLayoutView(this, R.id.userInfoFirstNameLayout)

    /**
     * The last-name input is internal, not private, so the activity can attach its editor-action
     * listener to it.
     */
    internal val lastNameInput: TextInputEditText by bindLayoutView(this, R.id.sc_component_profile_update_basic_info_lastname_input)
    private val lastNameInputLayout: SelfValidatingTextInputLayout by bindLayoutView(this, R.id.userInfoLastNameLayout)

    init {
        // Inflation has to run first in init, because the validator calls below reach into the
        // inflated layouts.
        LayoutInflater.from(context).inflate(R.layout.sc_component_profile_update_basic_info, this, true)
        toggleLayoutTransitions(true)
        // The email layout gets a validator, but isFormValid checks only the two name fields.
        emailLayout.setValidator(EmailValidator())
        lastNameInputLayout.setValidator(NameValidator())
        firstNameInputLayout.setValidator(NameValidator())
    }

    private fun toggleLayoutTransitions(enable: Boolean) = when (enable) {
        true -> enableLayoutTransitions(layout)
        false -> disableLayoutTransitions(layout)
    }

    /**
     * Because of the short circuit, the last name is not validated when the first name already
     * fails. showValidationErrors then reports both fields regardless.
     */
    fun isFormValid() = firstNameInputLayout.validate() && lastNameInputLayout.validate()

    fun showValidationErrors() {
        // Focus moves to the container first, so no input keeps focus while the errors are
        // displayed.
        layout.requestFocus()
        firstNameInputLayout.showValidationError()
        lastNameInputLayout.showValidationError()
    }

    var firstName: String
        get() = firstNameInput.text.toString()
        set(firstName) {
            firstNameInput.setText(firstName)
            // After setting the text, the cursor is moved to its end, so "Anna" leaves it at
            // position 4.
            firstNameInput.setSelection(firstName.length)
        }

    var lastName: String
        get() = lastNameInput.text.toString()
        set(lastName) {
            lastNameInput.setText(lastName)
            lastNameInput.setSelection(lastName.length)
        }

    fun setEmail(email: String) = emailInput.setText(email)

    override fun setEnabled(enabled: Boolean) {
        firstNameInputLayout.setEnabled(enabled)
        lastNameInputLayout.setEnabled(enabled)
        emailLayout.setEnabled(enabled)
        // The email input stays disabled whatever the flag is, while its surrounding layout
        // follows the flag.
        emailInput.setEnabled(false)
        // Focus goes to the first name only when enabling, so a locked form never grabs focus.
        if (enabled) firstNameInput.requestFocus()
        super.setEnabled(enabled)
    }
}
