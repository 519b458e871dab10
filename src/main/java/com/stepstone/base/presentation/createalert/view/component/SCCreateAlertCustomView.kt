/*
 * Shows a dialog body for creating an alert, where the user picks push and/or e-mail delivery and,
 * if needed, types an e-mail address. On initialize it binds views, injects dependencies, and then
 * fills in the e-mail from the current user or a stored alert e-mail. It wires listeners so the
 * switches and typed text keep the create button's colour in step with whether the choice is
 * valid. The create and cancel clicks go to the supplied CustomViewListener. The host reads the
 * result back through userEmail, isEmailChecked, isPushChecked and getCriteriaString.
 */
package com.stepstone.base.presentation.createalert.view.component

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.text.Editable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import butterknife.ButterKnife

import com.stepstone.base.R
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.core.common.text.EmailValidator
import com.stepstone.base.core.common.text.addClickableLink
import com.stepstone.base.domain.model.StaticPagesConfigurationModel
import app.repository.PreferencesRepository
import com.stepstone.base.ui.view.animation.ViewAnimator
import com.stepstone.base.ui.view.text.TextWatcherFactory
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.dependencies.DependencyInjector

import javax.inject.Inject

/**
 * The class has only this two-argument constructor, so it cannot be inflated from XML and must be
 * built in code with an activity and listener.
 */
@SuppressLint("ViewConstructor")
class SCCreateAlertCustomView(activity: FragmentActivity, private val onCreateAlertDialogClickListener: CustomViewListener) : SCDialogCustomView(activity) {

    @Inject
    lateinit var localeUtil: SCLocaleUtil
    @Inject
    lateinit var userProvider: SCUserProvider
    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    @Inject
    lateinit var staticPagesConfigurationModel: StaticPagesConfigurationModel
    @Inject
    lateinit var sessionUtil: SCSessionUtil
    @Inject
    lateinit var softKeyboardUtil: SCSoftKeyboardUtil

    /**
     * Holds the address the alert will use: the account e-mail, the stored alert e-mail, or
     * whatever is typed, and "" when there is no user.
     */
    private lateinit var emailAddress: String
    lateinit var criteriaText: TextView
    lateinit var termsView: TextView

    lateinit var emailInput: SCInputFieldComponent
    lateinit var pushSwitch: SwitchCompat
    lateinit var emailSwitch: SwitchCompat
    lateinit var createAlertButton: Button
    lateinit var cancelButton: Button
    lateinit var constraintLayout: ConstraintLayout

    /**
     * Reading this before initialize has run throws, because emailAddress is lateinit.
     */
    val userEmail: String
        get() = emailAddress

    override fun getContentLayout(): Int {
        return R.layout.sc_dialog_create_alert
    }

    /**
     * Views must be bound and fields injected before the setup calls, since each setup step reads
     * bound views or injected helpers.
     */
    override fun initialize() {
        super.initialize()
        ButterKnife.bind(this, contentView)
        DependencyInjector.inject(this)
        setupEmailInput()
        setupButtonListeners()
        setupSwitches()
        setupTermsText()
    }

    private fun setupEmailInput() {
        val user = userProvider.getCurrentUser()
        // This must be assigned before isLoggedInWithValidEmail, which validates this value.
        emailAddress = user?.email ?: ""

        ViewAnimator.animateLayoutChanges(emailInput)

        // A logged-in user with a valid account e-mail needs no input, so the field is hidden and
        // the account e-mail is used as is.
        val hideEmailInput = isLoggedInWithValidEmail()
        if (hideEmailInput) {
            emailInput.visibility = View.GONE
        } else if (isStoredEmailValid()) {
            emailAddress = preferencesRepository.getAlertEmail()
            emailInput.configureEditText {
                setText(emailAddress)
                setSelection(emailAddress.length)
            }
        }

        // With the field hidden, no watcher is added, so emailAddress keeps the account e-mail.
        if (!hideEmailInput) {
            bindEmailTextWatcher()
        }

        setupEmailValidation()
        setupEditorAction()
    }

    private fun isStoredEmailValid() = isValidEmail(preferencesRepository.getAlertEmail())

    private fun bindEmailTextWatcher() {
        emailInput.configureEditText {
            addTextChangedListener(TextWatcherFactory.afterTextChanged { editable ->
                onEmailTextChanged(editable)
            })
        }
    }

    private fun setupEmailValidation() {
        // Reports an error when the enabled field holds an invalid e-mail address
        emailInput.validator = {
            it.isEnabled && !isValidEmail(it.editTextValue)
        }
    }

    private fun setupEditorAction() {
        emailInput.configureEditText {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    createAlertButton.performClick()
                }
                // Returning false leaves the action unconsumed, so the editor's default Done
                // handling still runs after the click.
                false
            }
        }
    }

    private fun setupButtonListeners() {
        createAlertButton.setOnClickListener {
            val isPushEnabled = pushSwitch.isChecked
            val isEmailEnabled = emailSwitch.isChecked

            // Both switches on requires a valid e-mail, and an invalid one shows the error.
            // Otherwise, push on and email off gives true xor false, which is true. Push off with
            // a valid e-mail gives false xor true, which is also true. Neither switch on gives
            // false.
            val valid = when {
                isPushEnabled && isEmailEnabled -> validateEmail(true)
                else -> isPushEnabled xor isEmailAlertValid(true)
            }

            if (valid) onCreateAlertDialogClickListener.onCreateAlertClicked()
        }

        cancelButton.setOnClickListener {
            onCreateAlertDialogClickListener.onCancelClicked()
        }

        // Sets the initial colour from the switches' states in the layout, before any toggle
        // happens.
        updateCreateButtonState()
    }

    private fun setupSwitches() {
        emailSwitch.setOnCheckedChangeListener { _, isChecked ->
            emailInput.isEnabled = isChecked
            updateCreateButtonState()
            updateEmailSwitchTint(isChecked)
        }

        pushSwitch.setOnCheckedChangeListener { _, isChecked ->
            updateCreateButtonState()
            updatePushSwitchTint(isChecked)
        }

        // Tints the icons once for the initial states; after that, the listeners retint them on
        // each toggle.
        applySwitchTint(emailSwitch, R.drawable.sc_alert_create_email, emailSwitch.isChecked)
        applySwitchTint(pushSwitch, R.drawable.sc_alert_create_push, pushSwitch.isChecked)
    }

    @SuppressLint("StringFormatInvalid")
    private fun setupTermsText() {
        val termsAndConditions = resources.getString(R.string.sc_lbl_options_terms_and_conditions)
        val privacyStatement = resources.getString(R.string.sc_lbl_options_privacy_statement)
        val termsPattern = resources.getString(R.string.sc_lbl_alert_dialog_terms, termsAndConditions, privacyStatement)
        // With an empty pattern, termsView is left without links or text changes.
        if (termsPattern.isEmpty()) return

        val country = preferencesRepository.getCountryCode()
        val language = localeUtil.getCurrentLanguageForCountry(country)
        val lang = language.languageCode
        val config = staticPagesConfigurationModel.getCountryPages(country)
        val pageConfigTerms = config?.getLanguagePages(lang)
        // A missing country or language config yields empty links, which openUrl then ignores.
        val termsLink = pageConfigTerms?.termsUrl ?: ""
        val privacyLink = pageConfigTerms?.privacyUrl ?: ""
        val spannableTermsAndPrivacy = SpannableString(termsPattern)
        spannableTermsAndPrivacy.addClickableLink(termsAndConditions, termsLink, this::openUrl)
        spannableTermsAndPrivacy.addClickableLink(privacyStatement, privacyLink, this::openUrl)
        termsView.movementMethod = LinkMovementMethod.getInstance()
        termsView.text = spannableTermsAndPrivacy
    }

    private fun openUrl(url: String) {
        val browse = Intent(Intent.ACTION_VIEW)
        if (!url.isBlank()) {
            browse.data = Uri.parse(url)
            // This starts the activity from the view's context without checking whether any app
            // can handle the URL.
            context.startActivity(browse)
        }
    }

    private fun onEmailTextChanged(editable: Editable?) {
        emailAddress = editable.toString()
        // With the e-mail switch off, the typed text cannot change the button state, so no
        // recomputation is done.
        if (emailSwitch.isChecked) updateCreateButtonState()
    }

    private fun isValidEmail(email: String) = EmailValidator.isValid(email)

    private fun updateCreateButtonState() {
        val isEmailChecked = emailSwitch.isChecked
        val isPushChecked = pushSwitch.isChecked

        when {
            // Same rule as the click handler, but without showing errors. For example, email on,
            // push off and "a@b" invalid gives false || false, so the button is greyed.
            isPushChecked && isEmailChecked -> setCreateButtonEnabled(validateEmail(false))
            else -> setCreateButtonEnabled(isPushChecked || isEmailAlertValid(false))
        }
    }

    private fun isLoggedInWithValidEmail(): Boolean {
        if (sessionUtil.isLoggedIn()) {
            if (isValidEmail(emailAddress)) {
                return true
            }
        }
        return false
    }

    private fun setCreateButtonEnabled(enabled: Boolean) {
        // Only the text colour changes here; the button's enabled flag is not touched.
        val textColor = if (enabled) R.color.sc_primary_color else R.color.sc_text_color_secondary
        createAlertButton.setTextColor(ContextCompat.getColor(context, textColor))
    }

    private fun updateEmailSwitchTint(checked: Boolean) {
        applySwitchTint(emailSwitch, R.drawable.sc_alert_create_email, checked)
    }

    private fun updatePushSwitchTint(checked: Boolean) {
        applySwitchTint(pushSwitch, R.drawable.sc_alert_create_push, checked)
    }

    private fun applySwitchTint(switch: SwitchCompat, @DrawableRes idDrawable: Int, isChecked: Boolean) {
        val textColor = if (isChecked) R.color.sc_text_color_base else R.color.sc_text_color_secondary
        val drawable = ContextCompat.getDrawable(switch.context, idDrawable)
        if (drawable != null) {
            // Wrapping and then mutating gives a private copy, so the tint does not change the
            // shared drawable loaded from resources.
            val wrapped = DrawableCompat.wrap(drawable).mutate()
            DrawableCompat.setTint(wrapped, ContextCompat.getColor(switch.context, textColor))
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
            switch.setCompoundDrawablesWithIntrinsicBounds(wrapped, null, null, null)
        }
    }

    /**
     * The alert flag is passed through as failWithError.
     */
    private fun isEmailAlertValid(alert: Boolean) = emailSwitch.isChecked && validateEmail(alert)

    private fun validateEmail(failWithError: Boolean): Boolean {
        val isEmailValid = isValidEmail(emailAddress)
        // Errors are shown only on an explicit create attempt. Passive state updates pass false
        // and stay silent.
        if (!isEmailValid && failWithError) {
            emailInput.updateValidationState()
            // Hiding is posted to run after the current event. The parent then takes focus so the
            // field is no longer focused.
            emailInput.post { softKeyboardUtil.hideKeyboard(this@SCCreateAlertCustomView) }
            (emailInput.parent as ViewGroup).requestFocus()
        }
        return isEmailValid
    }

    fun showCriteria(criteria: String, appearanceChange: Boolean) {
        // The delayed transition animates the criteria text appearing over 400 ms. Without the
        // flag, the text is shown at once.
        if (appearanceChange) {
            val transition = AutoTransition()
            transition.duration = 400
            TransitionManager.beginDelayedTransition(this, transition)
        }
        criteriaText.text = criteria
        criteriaText.visibility = View.VISIBLE
        // Posting waits until the new text has been laid out before animating the constraint
        // changes.
        criteriaText.post {
            ViewAnimator.animateConstraintChanges(constraintLayout)
        }
    }

    fun isEmailChecked() = emailSwitch.isChecked

    /**
     * This returns whatever text is shown, which is the layout's default until showCriteria has
     * been called.
     */
    fun getCriteriaString() = criteriaText.text.toString()

    fun isPushChecked() = pushSwitch.isChecked
}
