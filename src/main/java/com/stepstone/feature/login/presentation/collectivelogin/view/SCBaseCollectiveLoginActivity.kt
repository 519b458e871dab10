/*
 * Drives an email-first login screen that can also sign in through Facebook, Google or stored
 * SmartLock credentials, acting as the view for a presenter that makes the decisions. User actions
 * and social tokens go to the presenter, which calls back into the view methods here to show
 * loading or errors, fill the email, or navigate through the injected navigator. Results from
 * launched screens come back through onActivityResult, where both authenticators see every result
 * before the request code is routed to a handler. All five input controls are disabled together
 * while loading and re-enabled together on errors or cancelled flows. A successful login finishes
 * with RESULT_LOGIN_SUCCESSFUL rather than RESULT_OK.
 */
package com.stepstone.feature.login.presentation.collectivelogin.view

import android.animation.LayoutTransition
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.core.ui.LayoutResources
import app.labels.StringResources
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent
import com.stepstone.base.core.common.intent.IntentErrorUtil
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import background.FeatureResolver
import com.stepstone.base.presentation.model.SocialLoginType
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.base.util.message.UiMessage
import com.stepstone.base.util.view.onClick
import com.stepstone.feature.login.presentation.account.component.SCLoginAnimationComponent
import com.stepstone.feature.login.presentation.account.component.SCProgressDialogHelper
import com.stepstone.feature.login.presentation.collectivelogin.facebook.FacebookAuthListener
import com.stepstone.feature.login.presentation.collectivelogin.facebook.SCFacebookAuthenticator
import com.stepstone.feature.login.presentation.collectivelogin.google.GoogleAuthListener
import com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleAuthenticator
import com.stepstone.feature.login.presentation.collectivelogin.navigator.SCCollectiveLoginNavigator
import com.stepstone.feature.login.presentation.collectivelogin.view.mapper.SCSmartLockCredentialPresentationMapper
import feature.login.collective.presentation.mvp.contract.CollectiveLoginContract
import feature.login.collective.presentation.mvp.contract.CollectiveLoginView
import javax.inject.Inject

abstract class SCBaseCollectiveLoginActivity : SCActivity(),
    CollectiveLoginView,
    FacebookAuthListener,
    GoogleAuthListener,
    LoginAnimationView.LoginAnimationListener {

    companion object {
        private const val APP_ENTRANCE_SOURCE = "appEntranceSource"
        /**
         * Action id compared with the editor action in the email field's listener; matching it
         * triggers the same path as tapping the next button.
         */
        private const val NEXT_INPUT_FIELD_ENTER_PRESSED = 6
        private const val REQUEST_SAVE_HINT_CREDENTIAL = 26
        private const val REQUEST_PASSWORD_HINT = 27
        /**
         * These request codes are matched in onActivityResult to pick a handler; each handler
         * decides which result code counts as success.
         */
        private const val REQUEST_CREDENTIAL_NAVIGATION = 30
        private const val REQUEST_REGISTER = 10
        private const val REQUEST_SOCIAL_LOGIN = 33
        private const val REQUEST_SOCIAL_SIGNUP = 36
        /**
         * Result code set by finishWithSuccess and expected back from the credential navigation
         * and social sign-up flows.
         */
        private const val RESULT_LOGIN_SUCCESSFUL = 1004

        /**
         * Positive-button listener for the social error dialog; the AlertDialog dismisses itself
         * on the button press, so nothing else is needed.
         */
        private object NoOpClickListener : DialogInterface.OnClickListener {

            override fun onClick(dialog: DialogInterface, which: Int) {
                // no-op
            }
        }
    }

    @Inject
    lateinit var presenter: CollectiveLoginContract

    @Inject
    lateinit var smartLockCredentialMapper: SCSmartLockCredentialPresentationMapper

    @Inject
    lateinit var collectiveNavigator: SCCollectiveLoginNavigator

    @Inject
    lateinit var facebookAuthenticator: SCFacebookAuthenticator

    @Inject
    lateinit var googleAuthenticator: SCGoogleAuthenticator

    @Inject
    lateinit var featureResolver: FeatureResolver

    @Inject
    lateinit var toastUtil: SCToastUtil

    @Inject
    lateinit var softKeyboardUtil: SCSoftKeyboardUtil

    /**
     * Must be assigned by initLoginAnimation before showLoadingState or enableInputs run, since
     * both use it.
     */
    protected lateinit var loginAnimationComponentView: LoginAnimationView
    lateinit var emailInput: SCInputFieldComponent
    lateinit var nextButton: Button
    lateinit var chooserLabel: ViewGroup
    lateinit var frameLayout: FrameLayout
    lateinit var googleButton: AppCompatButton
    lateinit var facebookButton: AppCompatButton
    lateinit var createAccountButton: TextView

    // Read lazily from the launching intent's extras, null when absent
    private val appEntrySource: String? by lazy {
        // The safe cast means an extra stored under this key that is not a String also gives null.
        intent?.extras?.get(APP_ENTRANCE_SOURCE) as? String
    }

    override fun initPresenter() {
        presenter.initialize(appEntrySource, intent.data)
    }

    /**
     * Reads the view fields and the presenter, so it runs in onCreate after setContentView and
     * before the presenter is attached.
     */
    private fun setupViews() {
        // Each social control is shown or hidden per feature flag; hidden buttons are still
        // enabled and disabled with the other inputs.
        chooserLabel.visibility = if (featureResolver.isSocialLoginChooserEnabled()) View.VISIBLE else View.GONE

        facebookButton.visibility = if (featureResolver.isFacebookLoginEnabled()) View.VISIBLE else View.GONE
        facebookButton.onClick {
            presenter.onFacebookLoginClicked()
            facebookAuthenticator.logIn(this)
        }

        googleButton.visibility = if (featureResolver.isGoogleLoginEnabled()) View.VISIBLE else View.GONE
        googleButton.onClick {
            presenter.onGoogleLoginClicked()
            googleAuthenticator.startSignIn()
        }

        createAccountButton.onClick {
            presenter.onCreateAccountClicked()
        }

        // Trims and revalidates the email, pulls focus off the field, hides the keyboard, then
        // hands the trimmed value to the presenter.
        nextButton.onClick {
            emailInput.resetInputField()
            (emailInput.parent as ViewGroup).requestFocus()
            softKeyboardUtil.hideFromWindow(this)
            presenter.onNextClicked(emailInput.editTextValue)
        }

        emailInput.errorMessage = getString(StringResources.sc_error_please_enter_valid_email)
        // The validator returns true when the presenter rejects the email, pairing with the error
        // message set above.
        emailInput.addValidator { inputField -> !presenter.isEmailValid(inputField.editTextValue) }
        emailInput.configureEditText {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == NEXT_INPUT_FIELD_ENTER_PRESSED) nextButton.callOnClick()
                // Returning false lets the default editor handling continue after the click is
                // triggered.
                false
            }
        }

        (emailInput.parent as ViewGroup).layoutTransition = LayoutTransition().apply { enableTransitionType(LayoutTransition.CHANGING) }

        initLoginAnimation()
        loginAnimationComponentView.setOnSuccessAnimationListener(this)
    }

    /**
     * Both authenticators get every result before the when, so their own request codes pass
     * through it without a branch.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        facebookAuthenticator.onActivityResult(requestCode, resultCode, data)
        googleAuthenticator.onActivityResult(requestCode, resultCode, data, this)

        when (requestCode) {
            REQUEST_REGISTER -> handleRegisterResult(resultCode)

            REQUEST_PASSWORD_HINT -> handleRequestPasswordHint(resultCode, data)

            REQUEST_SAVE_HINT_CREDENTIAL -> handleRequestSaveHintCredential(resultCode, data)

            REQUEST_CREDENTIAL_NAVIGATION -> handleRequestCredential(resultCode)

            REQUEST_SOCIAL_LOGIN -> handleRequestSocialLogin(resultCode)

            REQUEST_SOCIAL_SIGNUP -> handleRequestSocialSignUp(resultCode)
        }
    }

    /**
     * Handles the chosen email hint: on RESULT_OK the credential id goes to the presenter as the
     * email; other results are ignored.
     */
    private fun handleRequestSaveHintCredential(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // A RESULT_OK without data throws IllegalStateException via error().
            if (data == null) error("Credential not present for SmartLock hints.")
            val credential: Credential = data.getParcelableExtra(Credential.EXTRA_KEY)
            presenter.onEmailHintSelected(credential.id)
        }
    }

    /**
     * Sign-up and credential navigation need RESULT_LOGIN_SUCCESSFUL (1004), while social login
     * needs RESULT_OK; any other code re-enables the inputs so the user can retry.
     */
    private fun handleRequestSocialSignUp(resultCode: Int) {
        if (resultCode == RESULT_LOGIN_SUCCESSFUL) {
            finishWithSuccess()
        } else {
            enableInputs()
        }
    }

    private fun handleRequestSocialLogin(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            finishWithSuccess()
        } else {
            enableInputs()
        }
    }

    /**
     * Example: 1004 finishes this screen with success; RESULT_CANCELED (0) leaves it open and
     * re-enables the inputs.
     */
    private fun handleRequestCredential(resultCode: Int) {
        if (resultCode == RESULT_LOGIN_SUCCESSFUL) {
            finishWithSuccess()
        } else {
            enableInputs()
        }
    }

    /**
     * On RESULT_OK the picked credential is mapped and used to log in; on any other result the
     * returned intent is logged and no login is tried.
     */
    private fun handleRequestPasswordHint(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) error("Credential not present for SmartLock when account selected.")
            val credential: Credential = data.getParcelableExtra(Credential.EXTRA_KEY)
            presenter.loginWithSmartLockCredential(smartLockCredentialMapper.mapCredential(credential))
        } else {
            k.a.a.b("Credential Read: NOT OK! resultCode: %s", resultCode)
            IntentErrorUtil.logError(data)
        }
    }

    /**
     * Non-OK results do nothing; on success the progress dialog is shown before the presenter is
     * told the account exists.
     */
    private fun handleRegisterResult(resultCode: Int) {
        if (resultCode == Activity.RESULT_OK) {
            showAccountDialog()
            presenter.onAccountCreated()
        }
    }

    /**
     * The keyboard is hidden after the default back handling, which may already be finishing the
     * activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        softKeyboardUtil.hideFromWindow(this)
    }

    /**
     * Open so subclasses can supply their own LoginAnimationView; the default view is also added
     * into frameLayout, which the cast allows.
     */
    open fun initLoginAnimation() {
        loginAnimationComponentView = SCLoginAnimationComponent(this)
        frameLayout.addView(loginAnimationComponentView as SCLoginAnimationComponent)
    }

    override fun finishActivity() {
        finishWithSuccess()
    }

    override fun onEmailSubmitted() {
        presenter.onEmailSubmitted()
    }

    override fun setEmail(email: String) {
        emailInput.editTextValue = email
    }

    /**
     * Shows the message as a long toast and returns every control to its enabled state.
     */
    override fun showErrorMessage(message: String) {
        toastUtil.showToast(message, Toast.LENGTH_LONG)
        enableInputs()
    }

    /**
     * Disables the same five controls that enableInputs turns back on; adding a control means
     * updating both.
     */
    override fun showLoadingState() {
        loginAnimationComponentView.showProgress()
        facebookButton.isEnabled = false
        googleButton.isEnabled = false
        nextButton.isEnabled = false
        createAccountButton.isEnabled = false
        emailInput.isEnabled = false
    }

    override fun finishLoginFlow() {
        closeScreen()
    }

    /**
     * Finishes with success only when both loginClose and loginSuccessful extras are true; either
     * missing counts as false.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent.getBooleanExtra("loginClose", false) && intent.getBooleanExtra("loginSuccessful", false)) {
            finishWithSuccess()
        }
    }

    override fun navigateToSocialSignIn(email: String, socialLoginType: SocialLoginType) {
        collectiveNavigator.navigateToSocialLoginWithEmail(email, socialLoginType)
    }

    override fun navigateToSocialSignUp(email: String, firstName: String, lastName: String, socialLoginType: SocialLoginType) {
        collectiveNavigator.navigateToRegistrationWithSocial(email, firstName, lastName, socialLoginType)
    }

    override fun navigateToAccountCreation() {
        collectiveNavigator.navigateToRegistration()
    }

    override fun navigateToPasswordRecovery(email: String) {
        collectiveNavigator.navigateToLoginWithEmail(email)
    }

    override fun navigateToLoginWithEmail(email: String) {
        collectiveNavigator.navigateToLogin(email)
    }

    override fun navigateToSocialLoginWithEmail(email: String, socialLoginType: SocialLoginType) {
        collectiveNavigator.navigateToSocialLogin(email, socialLoginType)
    }

    /**
     * Returns without starting the resolution when the activity is not resumed.
     */
    override fun navigateToCredentialResolution(apiException: ResolvableApiException) {
        if (!isActivityResumed) return
        collectiveNavigator.requestCredentialResolution(apiException)
    }

    override fun navigateToNextScreen() {
        collectiveNavigator.navigateToCreateAccount()
    }

    override fun showSmartLockLoginFailed() {
        showUiMessage(UiMessage(StringResources.sc_activity_collective_login_smart_lock_login_failed_message))
    }

    /**
     * Like the credential resolution, the hint picker starts only while the activity is resumed.
     */
    override fun onPasswordSaveRequest() {
        if (!isActivityResumed) return
        collectiveNavigator.startHintPicker()
    }

    override fun onFacebookToken(token: String) {
        presenter.loginWithFacebookToken(token)
    }

    override fun showFacebookMissingEmailError() {
        // Each social error pairs a message resource with a provider name that is formatted into
        // the message.
        showSocialLoginError(StringResources.sc_social_login_error_missing_email_dialog_message, StringResources.sc_social_login_provider_facebook)
    }

    override fun showFacebookAuthError() {
        showSocialLoginError(StringResources.sc_social_login_error_authorization_dialog_message, StringResources.sc_social_login_provider_facebook)
    }

    override fun onSocialSignInCancelled() {
        presenter.onSocialSignInCancelled()
    }

    override fun onGoogleToken(token: String) {
        presenter.loginWithGoogleToken(token)
    }

    override fun showGoogleMissingEmailError() {
        showSocialLoginError(StringResources.sc_social_login_error_missing_email_dialog_message, StringResources.sc_social_login_provider_google)
    }

    override fun showGoogleAuthError() {
        showSocialLoginError(StringResources.sc_social_login_error_authorization_dialog_message, StringResources.sc_social_login_provider_google)
    }

    /**
     * The presenter is attached before the deep link and entry source are passed, so it can call
     * back into this view while handling them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.sc_activity_collective_login)
        setupViews()
        presenter.attachView(this)
        k.a.a.a("Login deeplink: ${intent.data}")
        presenter.handleDeeplink(intent.data)
        presenter.setAppEntrySource(appEntrySource)
        // onFirstLaunch runs only on a fresh start, not when the activity is recreated with saved
        // state.
        if (savedInstanceState == null) presenter.onFirstLaunch()
    }

    /**
     * Detaching in onDestroy stops the presenter from calling into the destroyed view.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun enableInputs() {
        // Resets the animation so it no longer shows progress from showLoadingState, then
        // re-enables the controls.
        loginAnimationComponentView.resetFadeOutAnimation()
        facebookButton.isEnabled = true
        googleButton.isEnabled = true
        nextButton.isEnabled = true
        createAccountButton.isEnabled = true
        emailInput.isEnabled = true
    }

    /**
     * Every success path ends here, so callers must check for RESULT_LOGIN_SUCCESSFUL, not
     * RESULT_OK.
     */
    private fun finishWithSuccess() {
        setResult(RESULT_LOGIN_SUCCESSFUL)
        finish()
    }

    private fun showAccountDialog() {
        SCProgressDialogHelper(this).buildDialog().show()
    }

    /**
     * Trims the entered text and reruns validation so the error state matches the value passed on
     * to the presenter.
     */
    private fun SCInputFieldComponent.resetInputField() {
        trimEditTextValue()
        updateValidationState()
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap; only the OK button closes it.
     */
    private fun showSocialLoginError(@StringRes messageRes: Int, @StringRes provider: Int) {
        val providerName = getString(provider)
        AlertDialog.Builder(this)
            .setTitle(StringResources.sc_social_login_error_dialog_title)
            .setMessage(getString(messageRes, providerName))
            .setPositiveButton(StringResources.sc_btn_alert_ok, NoOpClickListener)
            .setCancelable(false)
            .show()
    }
}
