/*
 * Runs the collective login screen, where a user chooses Facebook, Google or email sign-in. Each
 * user action and each activity result goes to an injected presenter, and the presenter's view
 * commands are carried out through a navigator, toasts and dialogs. onCreate configures the views,
 * attaches the presenter and gives it the intent data, and onDestroy detaches it again. The two
 * authenticators report tokens back through the listener callbacks, and the activity passes them
 * straight to the presenter. onLoginSuccess, onNewIntent and the result handlers end the screen
 * through finishWithSuccess, which returns result code 1004 to the caller.
 */
package com.stepstone.base.presentation.collectivelogin.view

import android.animation.LayoutTransition
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.support.v7.widget.AppCompatButton
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.Toast

import butterknife.BindView

import com.google.android.gms.auth.api.credentials.Credential
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.R
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.SCButton
import com.stepstone.base.common.component.inputfield.SCInputFieldComponent
import com.stepstone.base.core.common.credential.SCCredentialUtil
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import background.FeatureResolver
import com.stepstone.base.presentation.account.component.AccountRecoveryDialogBuilder
import com.stepstone.base.presentation.account.component.SCLoginAnimationComponent
import com.stepstone.base.presentation.collectivelogin.LoginContract
import com.stepstone.base.presentation.collectivelogin.SocialLoginType
import com.stepstone.base.presentation.collectivelogin.facebook.FacebookLoginListener
import com.stepstone.base.presentation.collectivelogin.facebook.SCFacebookAuthenticator
import com.stepstone.base.presentation.collectivelogin.google.GoogleLoginListener
import com.stepstone.base.presentation.collectivelogin.google.SCGoogleAuthenticator
import com.stepstone.base.presentation.collectivelogin.navigator.SCCollectiveLoginNavigator
import com.stepstone.base.presentation.collectivelogin.view.mapper.SCSmartLockCredentialPresentationMapper
import com.stepstone.base.util.view.bind
import com.stepstone.base.util.message.NotificationMessage
import com.stepstone.base.util.message.SCToastUtil

import javax.inject.Inject

/**
 * The class implements the presenter's view contract, the animation listener and both social login
 * listener interfaces, so one instance serves as the view for the presenter, the animation
 * component and the Google authenticator's result handling.
 */
open class SCCollectiveLoginActivity : SCActivity(), SCLoginAnimationComponent.OnSuccessAnimationListener, LoginContract.LoginView, FacebookLoginListener, GoogleLoginListener {

    /**
     * These lateinit fields are assigned by member injection; reading any of them before injection
     * has run throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var facebookAuthenticator: SCFacebookAuthenticator
    @Inject
    lateinit var googleAuthenticator: SCGoogleAuthenticator
    @Inject
    lateinit var presenter: LoginContract.LoginPresenterContract
    @Inject
    lateinit var collectiveNavigator: SCCollectiveLoginNavigator
    @Inject
    lateinit var toastUtil: SCToastUtil
    @Inject
    lateinit var smartLockCredentialMapper: SCSmartLockCredentialPresentationMapper
    @Inject
    lateinit var softKeyboardUtil: SCSoftKeyboardUtil
    @Inject
    lateinit var featureResolver: FeatureResolver

    /**
     * These are view references bound by id from sc_activity_collective_login; setUpViews reads
     * all of them, so they must be bound before it runs.
     */
    @BindView(R.id.chooserLabel)
    lateinit var chooserLabel: ViewGroup
    @BindView(R.id.facebookButton)
    lateinit var facebookButton: AppCompatButton
    @BindView(R.id.googleButton)
    lateinit var googleButton: AppCompatButton
    @BindView(R.id.emailInput)
    lateinit var emailInput: SCInputFieldComponent
    @BindView(R.id.nextBtn)
    lateinit var nextButton: SCButton
    @BindView(R.id.createAccountBtn)
    lateinit var createAccountButton: TextView
    @BindView(R.id.loginAnimationComponent)
    lateinit var loginAnimationComponent: SCLoginAnimationComponent

    /**
     * Forwards the launching intent's data URI to the presenter; onCreate also passes the same URI
     * to handleDeeplink.
     */
    override fun onActivityReady() {
        presenter.handleIntentData(intent.data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_collective_login)

        setUpViews()
        presenter.attachView(this)
        f.a.a_2.b("SocialLogin deeplink: " + intent.data)
        presenter.handleDeeplink(intent.data)
        // onInitialize runs only on a fresh start; when the activity is recreated from saved
        // state, for example after rotation, it is skipped so the initial presenter work is not
        // repeated.
        if (savedInstanceState == null) {
            presenter.onInitialize()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with attachView in onCreate.
        presenter.detachView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        softKeyboardUtil.hideKeyboard(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result goes to both authenticators first, whatever its request code; the when then
        // routes only the codes this screen owns, and other codes get no further action.
        facebookAuthenticator.handleActivityResult(requestCode, resultCode, data)
        googleAuthenticator.handleActivityResult(requestCode, resultCode, data, this)

        // For example, request code 33 with RESULT_OK finishes the screen with result 1004, while
        // 33 with RESULT_CANCELED only hides the loading state.
        when (requestCode) {
            26 -> handleCredentialHint(resultCode, data)
            27 -> handleCredentialPicked(resultCode, data)
            10 -> handleGoogleResolution(resultCode)
            33 -> handleSuccessResult(resultCode)
            36 -> handleCancelResult(resultCode)
            30 -> handleFinishResult(resultCode)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Both extras must be true, and a missing extra counts as false, so an intent that sets
        // only loginClose leaves the screen open.
        if (intent.getBooleanExtra("loginClose", false) && intent.getBooleanExtra("loginSuccessful", false)) {
            finishWithSuccess()
        }
    }

    override fun showError(message: String) {
        toastUtil.showToast(message, Toast.LENGTH_LONG)
        // Hiding the loading state after the toast makes the disabled controls usable again after
        // a failed attempt.
        hideLoading()
    }

    override fun openPrefilledRegistration(email: String, firstName: String, lastName: String, socialLoginType: SocialLoginType) {
        collectiveNavigator.openPrefilledRegistration(email, firstName, lastName, socialLoginType)
    }

    override fun openRegistration() {
        collectiveNavigator.openRegistration()
    }

    override fun openCreateAccount() {
        collectiveNavigator.openCreateAccount()
    }

    override fun startSocialLogin(email: String, socialLoginType: SocialLoginType) {
        collectiveNavigator.startSocialLogin(email, socialLoginType)
    }

    override fun openLoginScreen(email: String) {
        collectiveNavigator.openLoginScreen(email)
    }

    override fun openLoginScreenWithSocialLogin(email: String, socialLoginType: SocialLoginType) {
        collectiveNavigator.openLoginScreenWithSocialLogin(email, socialLoginType)
    }

    override fun openLoginScreenWithEmail(email: String) {
        collectiveNavigator.openLoginScreenWithEmail(email)
    }

    /**
     * The four social error methods share one dialog and differ only in the message resource
     * (authorization or missing email) and the provider name.
     */
    override fun showFacebookAuthorizationError() =
            showSocialLoginError(R.string.sc_social_login_error_authorization_dialog_message, R.string.sc_social_login_provider_facebook)

    override fun showFacebookMissingEmailError() =
            showSocialLoginError(R.string.sc_social_login_error_missing_email_dialog_message, R.string.sc_social_login_provider_facebook)

    override fun showGoogleMissingEmailError() =
            showSocialLoginError(R.string.sc_social_login_error_missing_email_dialog_message, R.string.sc_social_login_provider_google)

    override fun showGoogleAuthorizationError() =
            showSocialLoginError(R.string.sc_social_login_error_authorization_dialog_message, R.string.sc_social_login_provider_google)

    override fun onSmartLockDisabled() = handleSmartLockDisabled()

    override fun showSmartLockLoginFailed() = showMessage(NotificationMessage(R.string.sc_activity_collective_login_smart_lock_login_failed_message))

    override fun showLoading() {
        // Disables every interactive control while a request runs; hideLoading re-enables the same
        // five controls, so a control added to one list must also be added to the other.
        loginAnimationComponent.showProgressAnimation()
        facebookButton.isEnabled = false
        googleButton.isEnabled = false
        nextButton.isEnabled = false
        createAccountButton.isEnabled = false
        emailInput.isEnabled = false
    }

    override fun hideLoading() {
        loginAnimationComponent.resetAnimations()
        facebookButton.isEnabled = true
        googleButton.isEnabled = true
        nextButton.isEnabled = true
        createAccountButton.isEnabled = true
        emailInput.isEnabled = true
    }

    override fun requestCredentials(apiException: ResolvableApiException) {
        // Returns without launching anything when isActive reports false.
        if (!isActive) return
        collectiveNavigator.requestCredentials(apiException)
    }

    override fun setEmail(email: String) {
        emailInput.editTextValue = email
    }

    override fun onLoginSuccess() = finishWithSuccess()

    override fun requestSmartLockHint() {
        if (isActive) {
            collectiveNavigator.requestHint()
        }
    }

    override fun onSocialLoginRequested() {
        presenter.onSocialLoginRequested()
    }

    /**
     * Token callbacks from the authenticators go straight to the presenter, which performs the
     * login with them.
     */
    override fun onFacebookTokenReceived(token: String) {
        presenter.loginWithFacebook(token)
    }

    override fun onLoginCancelled() {
        presenter.cancelLogin()
    }

    override fun onGoogleTokenReceived(token: String) {
        presenter.loginWithGoogle(token)
    }

    private fun setUpViews() {
        // The chooser label and each social button are shown only when their feature flag is on;
        // GONE also removes them from the layout.
        chooserLabel.visibility = if (featureResolver.isChooserLabelEnabled) View.VISIBLE else View.GONE

        facebookButton.visibility = if (featureResolver.isFacebookLoginEnabled) View.VISIBLE else View.GONE
        facebookButton.bind {
            // The presenter hears about the click before the provider's login flow starts; the
            // token later comes back through onFacebookTokenReceived.
            presenter.onFacebookLoginClicked()
            facebookAuthenticator.login(this)
        }

        googleButton.visibility = if (featureResolver.isGoogleLoginEnabled) View.VISIBLE else View.GONE
        googleButton.bind {
            presenter.onGoogleLoginClicked()
            googleAuthenticator.login()
        }
        createAccountButton.bind { presenter.onCreateAccountClicked() }
        nextButton.bind {
            // The email is read before resetInput clears the field; swapping these two lines would
            // submit an empty string.
            val email = emailInput.editTextValue
            emailInput.resetInput()

            (emailInput.parent as ViewGroup).requestFocus()
            // Focus has just been moved to the parent, taking it off the input, and the keyboard
            // is hidden before the presenter receives the email.
            softKeyboardUtil.hideKeyboard(this)

            presenter.submitEmail(email)
        }

        val errorMsg = getString(R.string.sc_error_please_enter_valid_email)
        emailInput.setErrorMessage(errorMsg)
        // The lambda returns the negation of presenter.isEmailValid, so it yields true exactly
        // when the presenter rejects the entered text.
        emailInput.setValidator { inputField -> !presenter.isEmailValid(inputField.editTextValue) }

        // Pressing the keyboard's Done action clicks Next, so both paths share one submit routine;
        // returning false leaves the event unconsumed.
        emailInput.configureEditText { setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                nextButton.callOnClick()
            }

            false
        } }

        val viewGroup = emailInput.parent as ViewGroup
        // A CHANGING transition on the input's container animates the container's size changes
        // instead of snapping them.
        val layoutTransition = LayoutTransition()
        layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        viewGroup.layoutTransition = layoutTransition

        // Finished success animations report back to this activity through
        // OnSuccessAnimationListener.
        loginAnimationComponent.setOnSuccessAnimationListener(this)
    }

    private fun SCInputFieldComponent.resetInput() {
        // Clears both the text and any shown error, so the field is blank after each submit.
        clearInput()
        clearError()
    }

    private fun handleFinishResult(resultCode: Int) =
            if (resultCode == 1004) finishWithSuccess() else hideLoading()

    private fun handleSuccessResult(resultCode: Int) =
            if (resultCode == Activity.RESULT_OK) finishWithSuccess() else hideLoading()

    private fun handleCancelResult(resultCode: Int) =
            if (resultCode == 1004) finishWithSuccess() else hideLoading()

    private fun handleGoogleResolution(resultCode: Int) {
        // Acts only on RESULT_OK, showing the account dialog and then telling the presenter; other
        // results are ignored and the loading state is left as it is.
        if (resultCode == Activity.RESULT_OK) {
            showAccountDialog()
            presenter.onGoogleResolutionSuccess()
        }
    }

    private fun showAccountDialog() {
        AccountRecoveryDialogBuilder(this)
                .build()
                .show()
    }

    private fun finishWithSuccess() {
        // Result 1004 is the same code that handleFinishResult and handleCancelResult accept from
        // child screens.
        setResult(1004)
        finish()
    }

    private fun showSocialLoginError(messageResId: Int, providerResId: Int) {
        // The provider name fills the message resource's format argument; the dialog can be closed
        // only through OK, whose handler does nothing beyond dismissing it.
        AlertDialog.Builder(this)
                .setTitle(R.string.sc_social_login_error_dialog_title)
                .setMessage(getString(messageResId, getString(providerResId)))
                .setPositiveButton(R.string.sc_btn_alert_ok) { _, _ -> }
                .setCancelable(false)
                .show()
    }

    private fun handleCredentialPicked(resultCode: Int, intent: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // On RESULT_OK a null intent throws IllegalStateException with this message; otherwise
            // the Credential extra is mapped into the presenter's form and handed over.
            checkNotNull(intent) { "Credential not present for SmartLock when account selected." }
            val credential = intent.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
            val smartUpdateCredential = smartLockCredentialMapper.map(credential)
            presenter.handleSmartLockCredential(smartUpdateCredential)
        } else {
            // Non-OK results are passed, together with the possibly null intent, to
            // SCCredentialUtil.handleUnreadableCredential.
            f.a.a_2.d("Credential Read: NOT OK! resultCode: %s", resultCode)
            SCCredentialUtil.handleUnreadableCredential(intent)
        }
    }

    private fun handleCredentialHint(resultCode: Int, intent: Intent?) {
        // Only RESULT_OK is handled, passing the hint Credential's id to the presenter; any other
        // result is dropped without notice.
        if (resultCode == Activity.RESULT_OK) {
            checkNotNull(intent) { "Credential not present for SmartLock hints." }
            val credential = intent.getParcelableExtra<Credential>("com.google.android.gms.credentials.Credential")
            presenter.handleSmartLockHint(credential.id)
        }
    }

}
