/*
 * Builds the content of a dialog for creating an alert: push and email switches, an email field,
 * an alert criteria text and terms and privacy links. setup() binds the views, injects the
 * dependencies, then fills the email, buttons, switches and terms, in that order. The email held
 * in emailAddress comes from the user or the cached preferences and is then kept current by a text
 * watcher. One shared validation check both colours the Create button and gates its click. Clicks
 * go to SCOnCreateAlertDialogClickListener, and the switch states, criteria and email are exposed
 * as read-only properties.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component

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
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent
import com.stepstone.base.common.view.SCDialogCustomView
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.core.common.text.SCSpannableUtil
import com.stepstone.base.core.common.text.SCValidationUtil
import com.stepstone.base.domain.model.SCStaticPagesConfigurationModel
import com.stepstone.base.domain.repository.SCPreferencesRepository
import com.stepstone.base.ui.common.text.SCTextWatcherUtil
import com.stepstone.base.ui.common.view.SCViewUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import com.stepstone.base.util.injection.SCInjectionUtil
import com.stepstone.feature.alerts.R
import javax.inject.Inject

/**
 * The constructor takes an activity and a listener, so the platform's inflation constructors are
 * absent; the annotation silences the lint check for that.
 */
@SuppressLint("ViewConstructor")
class SCCreateAlertCustomView(
    activity: FragmentActivity,
    private val onCreateAlertDialogClickListener: SCOnCreateAlertDialogClickListener
) : SCDialogCustomView(activity) {

    @BindView(R.id.sc_create_alert_push_switch)
    lateinit var pushSwitch: SwitchCompat

    @BindView(R.id.sc_create_alert_criteria)
    lateinit var criteriaText: TextView

    @BindView(R.id.sc_create_alert_email_switch)
    lateinit var emailSwitch: SwitchCompat

    @BindView(R.id.sc_create_alert_email)
    lateinit var emailInput: SCInputFieldComponent

    @BindView(R.id.sc_create_alert_create)
    lateinit var createAlertButton: Button

    @BindView(R.id.sc_create_alert_cancel)
    lateinit var cancelButton: Button

    @BindView(R.id.sc_create_alert_terms)
    lateinit var termsView: TextView

    @BindView(R.id.sc_create_alert_layout)
    lateinit var constraintLayout: ConstraintLayout

    @Inject
    protected lateinit var preferencesRepository: SCPreferencesRepository

    @Inject
    protected lateinit var userProvider: SCUserProvider

    @Inject
    protected lateinit var localeUtil: SCLocaleUtil

    @Inject
    protected lateinit var sessionUtil: SCSessionUtil

    @Inject
    protected lateinit var softKeyboardUtil: SCSoftKeyboardUtil

    @Inject
    protected lateinit var staticPagesConfigurationModel: SCStaticPagesConfigurationModel

    /**
     * Assigned first in initEmail; reading userEmail before setup has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var emailAddress: String

    val isEmailAlertEnabled: Boolean
        get() = emailSwitch.isChecked

    val isPushAlertEnabled: Boolean
        get() = pushSwitch.isChecked

    val criteriaString: String
        get() = criteriaText.text.toString()

    val userEmail: String
        get() = emailAddress

    override fun getContentLayout(): Int = R.layout.sc_dialog_create_alert

    override fun setup() {
        super.setup()
        // Binding must come before every init step, since each one reads the @BindView fields.
        ButterKnife.bind(this, contentView)
        // Injection must come before initEmail, which uses userProvider, sessionUtil and
        // preferencesRepository.
        SCInjectionUtil.inject(this)
        initEmail()
        // initButtons calls updateCreateButtonStatus, which reads emailAddress, so initEmail has
        // to run before it.
        initButtons()
        initSwitches()
        initTermsView()
    }

    private fun initEmail() {
        // With no user or no email this gives an empty string, which fails validation, so Create
        // stays grey while only email is on.
        emailAddress = userProvider.getUser()?.getEmail() ?: ""
        SCViewUtil.setupInputField(emailInput)

        // A logged-in user with a valid email never sees the field. Otherwise, a valid cached
        // email replaces the user's email and is prefilled, with the cursor placed after its last
        // character.
        val hideEmailInput = isUserLoggedInAndHasCorrectEmail
        if (hideEmailInput) {
            emailInput.visibility = View.GONE
        } else if (isCachedEmailCorrect) {
            emailAddress = preferencesRepository.getCachedEmail()
            emailInput.configureEditText { editText ->
                editText.setText(emailAddress)
                editText.setSelection(emailAddress.length)
            }
        }
        // The hidden field gets no watcher, so emailAddress stays at the user's email.
        if (!hideEmailInput) {
            registerEmailTextWatcher()
        }
        setupEmailValidator()
        setOnImeActionListener()
    }

    private fun initSwitches() {
        // Disabling the input also suppresses its error, because the error condition requires an
        // enabled field.
        emailSwitch.setOnCheckedChangeListener { _, checked ->
            emailInput.isEnabled = checked
            updateCreateButtonStatus()
            updateEmailSwitchDrawable(checked)
        }
        pushSwitch.setOnCheckedChangeListener { _, checked ->
            updateCreateButtonStatus()
            updatePushSwitchDrawable(checked)
        }
        // The listeners fire only on changes, so the icons are tinted here to match the switches'
        // starting states.
        updateLeftSwitchDrawable(emailSwitch, R.drawable.sc_alert_create_email, emailSwitch.isChecked)
        updateLeftSwitchDrawable(pushSwitch, R.drawable.sc_alert_create_push, pushSwitch.isChecked)
    }

    @SuppressLint("StringFormatInvalid")
    private fun initTermsView() {
        val termsClickable = resources.getString(R.string.sc_lbl_options_terms_and_conditions)
        val policyClickable = resources.getString(R.string.sc_lbl_options_privacy_statement)
        // The format string embeds both labels; the same label strings are then searched in the
        // text to attach the links. An empty result leaves termsView as it is.
        val text = resources.getString(R.string.sc_lbl_alert_dialog_terms, termsClickable, policyClickable)
        if (text.isEmpty()) {
            return
        }
        // URLs are chosen by country, then by that country's current language. A missing
        // configuration at either level gives empty URLs.
        val countryCode = preferencesRepository.getCountryCode()
        val currentLocale = localeUtil.getCurrentLanguageForCountry(countryCode)
        val languageCode = currentLocale.getLanguageCode()
        val staticPagesUrlConfig = staticPagesConfigurationModel.getCountryConfiguration(countryCode)
        val locale = staticPagesUrlConfig?.getLanguageConfiguration(languageCode)
        val termsUrl = locale?.getTermsUrl() ?: ""
        val privacyUrl = locale?.getPrivacyUrl() ?: ""

        val spannable = SpannableString(text)
        SCSpannableUtil.setClickableLink(spannable, termsClickable, termsUrl, this::openUrl)
        SCSpannableUtil.setClickableLink(spannable, policyClickable, privacyUrl, this::openUrl)
        // Without LinkMovementMethod the clickable spans would not react to taps.
        termsView.movementMethod = LinkMovementMethod.getInstance()
        termsView.text = spannable
    }

    private fun openUrl(url: String) {
        val openLinkIntent = Intent(Intent.ACTION_VIEW)
        // Blank URLs, such as those from a missing configuration, start no activity.
        if (url.isNotBlank()) {
            openLinkIntent.data = Uri.parse(url)
            context.startActivity(openLinkIntent)
        }
    }

    private val isUserLoggedInAndHasCorrectEmail: Boolean
        get() = sessionUtil.isUserLoggedIn() && isInputCorrect(emailAddress)

    private val isCachedEmailCorrect: Boolean
        get() = isInputCorrect(preferencesRepository.getCachedEmail())

    private fun registerEmailTextWatcher() {
        emailInput.configureEditText { editText ->
            editText.addTextChangedListener(SCTextWatcherUtil.afterTextChanged(::onEmailTextChanged))
        }
    }

    private fun onEmailTextChanged(editable: Editable?) {
        emailAddress = editable.toString()
        if (emailSwitch.isChecked) {
            updateCreateButtonStatus()
        }
    }

    private fun setupEmailValidator() {
        // the error shows only while the field is enabled and holds an invalid address
        emailInput.setErrorCondition { inputField -> inputField.isEnabled && !isInputCorrect(inputField.editTextValue) }
    }

    private fun setOnImeActionListener() {
        emailInput.configureEditText { editText ->
            editText.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    createAlertButton.performClick()
                }
                // Returning false leaves the action unconsumed, so the editor's default Done
                // handling still runs.
                false
            }
        }
    }

    private fun isInputCorrect(input: String): Boolean = SCValidationUtil.isEmailValid(input)

    /**
     * The switch is checked first, so with email off the address is not validated and no error is
     * shown.
     */
    private fun isEmailSelectedAndCorrect(shouldNotifyError: Boolean): Boolean {
        return emailSwitch.isChecked && isEmailCorrect(shouldNotifyError)
    }

    private fun initButtons() {
        createAlertButton.setOnClickListener {
            val pushEnabled = isPushAlertEnabled
            val emailEnabled = isEmailAlertEnabled

            // With both switches on, the email must be valid; an invalid one shows the error and
            // nothing is sent.
            if (pushEnabled && emailEnabled) {
                if (isEmailCorrect(true)) {
                    onCreateAlertDialogClickListener.onCreateAlertClick()
                }
                return@setOnClickListener
            }
            // Both switches on has already returned, so this acts as an OR. Push only gives true
            // xor false, which creates the alert. Email only with an invalid address gives false
            // xor false: the error shows and nothing happens. Both off never validates the email
            // and creates nothing.
            if (pushEnabled xor isEmailSelectedAndCorrect(true)) {
                onCreateAlertDialogClickListener.onCreateAlertClick()
            }
        }
        cancelButton.setOnClickListener { onCreateAlertDialogClickListener.onCancelClick() }
        updateCreateButtonStatus()
    }

    /**
     * Follows the same branches as the click handler but passes false, so recolouring never shows
     * errors or moves focus.
     */
    private fun updateCreateButtonStatus() {
        val isEmailEnabled = isEmailAlertEnabled
        val isPushEnabled = isPushAlertEnabled

        if (isPushEnabled && isEmailEnabled) {
            setCreateButtonEnabled(isEmailCorrect(false))
            return
        }
        setCreateButtonEnabled(isPushEnabled || isEmailSelectedAndCorrect(false))
    }

    /**
     * Only the text colour changes; the button stays clickable, which is why the click handler
     * validates again.
     */
    private fun setCreateButtonEnabled(emailCorrect: Boolean) {
        val color = if (emailCorrect) R.color.sc_primary_color else R.color.sc_text_color_secondary
        createAlertButton.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Validates the stored emailAddress, not the live field text, which the watcher keeps in sync
     * while the field is visible.
     */
    private fun isEmailCorrect(shouldNotifyError: Boolean): Boolean {
        val isCorrect = isInputCorrect(emailAddress)
        if (!isCorrect && shouldNotifyError) {
            emailInput.showError()
            // The keyboard is hidden from a posted runnable, so it runs after the current event
            // has been handled.
            emailInput.post {
                softKeyboardUtil.hideSoftKeyboard(this)
            }
            (emailInput.parent as ViewGroup).requestFocus()
        }
        return isCorrect
    }

    /**
     * The criteria text is made visible on every call.
     */
    fun setCriteriaString(criteria: String, animate: Boolean) {
        if (animate) {
            // The 400 ms AutoTransition animates the criteria text appearing and the layout
            // changes it causes.
            val autoTransition = AutoTransition()
            autoTransition.duration = 400L
            TransitionManager.beginDelayedTransition(this, autoTransition)
        }
        criteriaText.text = criteria
        criteriaText.visibility = View.VISIBLE
        // The layout is refreshed in a posted call, after the new text has been measured.
        criteriaText.post { SCViewUtil.refreshLayout(constraintLayout) }
    }

    private fun updatePushSwitchDrawable(checked: Boolean) {
        updateLeftSwitchDrawable(pushSwitch, R.drawable.sc_alert_create_push, checked)
    }

    private fun updateEmailSwitchDrawable(checked: Boolean) {
        updateLeftSwitchDrawable(emailSwitch, R.drawable.sc_alert_create_email, checked)
    }

    /**
     * Checked icons take the base text colour and unchecked ones the secondary colour.
     */
    private fun updateLeftSwitchDrawable(switch: SwitchCompat, @DrawableRes drawableId: Int, checked: Boolean) {
        val colorId = if (checked) R.color.sc_text_color_base else R.color.sc_text_color_secondary

        val drawable = ContextCompat.getDrawable(switch.context, drawableId)
        if (drawable != null) {
            // mutate() gives this icon its own drawable state, so the tint does not leak to other
            // users of the same resource.
            val wrappedDrawable = DrawableCompat.wrap(drawable).mutate()
            DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(switch.context, colorId))
            DrawableCompat.setTintMode(drawable, PorterDuff.Mode.SRC_IN)
            switch.setCompoundDrawablesWithIntrinsicBounds(wrappedDrawable, null, null, null)
        }
    }

    companion object
}
