/*
 * Drives a login wall screen: button clicks and social sign-in results become Event values on
 * events, while loadingState carries Loading or Idle. A social login starts in loginWithProvider,
 * which sets Loading, registers this view model as listener on SCSocialLoginDelegateImpl and lets
 * that delegate call back through the SocialLoginListener methods. On success the entry point is
 * stored as the login source and the validation model goes back to the delegate. The new, existing
 * and returning user callbacks then use feature flags to choose between native registration, a
 * magic link or a plain social login. setEntryPoint must be called before any login succeeds.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.stepstone.base.R
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate.SocialLoginListener
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider

import validation.SocialUserValidationModel

import social.SocialLoginType

import livedata.SingleLiveEvent

import app.experiments.FeatureFlag

import origin.SocialLoginOrigin

import app.repository.EventTrackingRepository
import repository.RegisterLoginSourceRepository

import toothpick.InjectConstructor

import background.FeatureResolver

/**
 * Acts as both listener and delegate: it forwards cancel and login requests to the injected
 * SCSocialLoginDelegateImpl and receives that delegate's callbacks itself.
 */
@InjectConstructor
class JobsLoginWallViewModel constructor(
    private val featureResolver: FeatureResolver,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val eventTrackingRepository: EventTrackingRepository,
    private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
    private val textProvider: SCPersonalizedTextProvider,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) : ViewModel(),
    SocialLoginListener,
    SocialLoginDelegate {

    /**
     * Screen events such as navigation, messages and logged-in users; every Event in this class
     * reaches the view only through this field.
     */
    val events = SingleLiveEvent<Event>()
    /**
     * Stays null until setEntryPoint runs; onLoginSuccess throws IllegalArgumentException from
     * requireNotNull if it is still null then.
     */
    private var loginFlowEntryPoint: SCLoginFlowEntryPoint? = null

    /**
     * Private mutable backing for loadingState, so only this class can switch between Loading and
     * Idle.
     */
    private val mutableLoadingState = MutableLiveData<ViewState>()
    val loadingState: LiveData<ViewState> = mutableLoadingState

    // methods for handling social login validation result
    fun handleSocialValidation(socialUserValidationModel: SocialUserValidationModel) =
        socialLoginDelegateImpl.handleValidationResult(socialUserValidationModel)

    // public methods for handling login wall's buttons clicks
    fun onRegisterClicked() {
        events.n(Event.NavigateToRegister)
    }

    /**
     * Skip and close both report to tracking before emitting their event, while register emits
     * without tracking.
     */
    fun onSkipClicked() {
        eventTrackingRepository.trackLoginWallSkipped()
        events.n(Event.SkipLogin)
    }

    fun onCloseClicked() {
        eventTrackingRepository.trackLoginWallClosed()
        events.n(Event.CloseScreen)
    }

    fun setEntryPoint(entryPoint: SCLoginFlowEntryPoint) {
        loginFlowEntryPoint = entryPoint
    }

    // region [SocialLoginListener]

    override fun onNewUser(socialUserValidationModel: SocialUserValidationModel) {
        // Missing first or last names become empty strings through orEmpty; email and login type
        // are taken as they are.
        val userModel = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName.orEmpty(),
            socialUserValidationModel.lastName.orEmpty(),
            socialUserValidationModel.socialLoginType
        )

        // New users go to the native-registration check, never to the magic-link path.
        handleNewUser(userModel)
    }

    /**
     * Existing and returning users build the same model and both take the returning-user path.
     */
    override fun onExistingUser(socialUserValidationModel: SocialUserValidationModel) {
        val userModel = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName.orEmpty(),
            socialUserValidationModel.lastName.orEmpty(),
            socialUserValidationModel.socialLoginType
        )

        handleReturningUser(userModel)
    }

    override fun onReturningUser(socialUserValidationModel: SocialUserValidationModel) {
        val userModel = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName.orEmpty(),
            socialUserValidationModel.lastName.orEmpty(),
            socialUserValidationModel.socialLoginType
        )

        handleReturningUser(userModel)
    }

    override fun onLoginSuccess(socialUserValidationModel: SocialUserValidationModel) {
        // The login source is recorded before the validation result is handled, so setEntryPoint
        // has to come first.
        val safeEntryPoint = requireNotNull(loginFlowEntryPoint)
        registerLoginSourceRepository.setLoginSource(safeEntryPoint)

        // Hands the model back to socialLoginDelegateImpl.handleValidationResult rather than
        // deciding the outcome here.
        handleSocialValidation(socialUserValidationModel)
    }

    /**
     * Dismissal and cancellation are handled alike: loading ends and the view gets Dismissed.
     */
    override fun onLoginDismissed() {
        mutableLoadingState.n(ViewState.Idle)
        events.n(Event.Dismissed)
    }

    override fun onLoginCancelled() {
        mutableLoadingState.n(ViewState.Idle)
        events.n(Event.Dismissed)
    }

    /**
     * The validation model is unused; the welcome text comes only from the text provider.
     */
    override fun onWelcomeMessage(validationModel: SocialUserValidationModel) {
        showWelcomeMessage()
    }

    /**
     * Unlike onProviderLoginFailedWithIdle, this leaves loadingState unchanged.
     */
    override fun onProviderLoginFailed(socialLoginType: SocialLoginType) {
        trackLoginFailure()
        events.n(
            Event.ProviderLoginFailed(
                providerName = socialLoginType.providerName
            )
        )
    }

    override fun onProviderLoginFailedWithIdle(socialUserValidationModel: SocialUserValidationModel) {
        trackLoginFailure()
        mutableLoadingState.n(ViewState.Idle)
        events.n(
            Event.ProviderLoginFailed(
                providerName = socialUserValidationModel.socialLoginType.providerName
            )
        )
    }

    /**
     * Provider errors reset loading but are not tracked as login failures.
     */
    override fun onProviderError(socialUserValidationModel: SocialUserValidationModel) {
        mutableLoadingState.n(ViewState.Idle)
        events.n(
            Event.ProviderError(
                providerName = socialUserValidationModel.socialLoginType.providerName
            )
        )
    }
    // endregion

    // private or helper methods
    private fun handleNewUser(model: SCUserRegisterModel) {
        // With NATIVE_REGISTRATION on, a new user is reported as logged in with origin
        // Registration; with it off the view gets NoAction.
        val event = if (featureResolver.isEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
            Event.LoggedInUser(
                SCSocialLoginUserModel(model, SocialLoginOrigin.Registration)
            )
        } else {
            Event.NoAction
        }
        events.n(event)
    }

    private fun handleReturningUser(model: SCUserRegisterModel) {
        // With MAGIC_LINKS on, the event waits for sendMagicLink: its first callback reports
        // origin MagicLink and its second origin Social, so either way a LoggedInUser event
        // follows. With the flag off, origin Social is reported at once.
        if (featureResolver.isEnabled(FeatureFlag.MAGIC_LINKS)) {
            sendMagicLinkUseCase.sendMagicLink(
                model.email,
                {
                    val event = Event.LoggedInUser(
                        SCSocialLoginUserModel(model, SocialLoginOrigin.MagicLink)
                    )
                    events.n(event)
                },
                {
                    val event = Event.LoggedInUser(
                        SCSocialLoginUserModel(model, SocialLoginOrigin.Social)
                    )
                    events.n(event)
                }
            )
        } else {
            val event = Event.LoggedInUser(
                SCSocialLoginUserModel(model, SocialLoginOrigin.Social)
            )
            events.n(event)
        }
    }

    /**
     * Asks the text provider for the personalized welcome format, with the plain logged-in string
     * as fallback.
     */
    private fun buildWelcomeMessage(): String {
        return textProvider.provideText(
            SCPersonalizedTextProvider.Request(
                messageFormatResId = R.string.login_welcome_message_personalized,
                fallbackResourceId = R.string.login_logged_in
            )
        )
    }

    private fun trackLoginFailure() {
        // Shared by both provider-failure callbacks so they log the same event name.
        eventTrackingRepository.trackEvent("social_login_failure")
    }

    /**
     * The message is emitted first, then loading ends.
     */
    private fun showWelcomeMessage() {
        events.n(Event.WelcomeMessage(buildWelcomeMessage()))
        mutableLoadingState.n(ViewState.Idle)
    }

    override fun cancelSocialLogin() {
        socialLoginDelegateImpl.cancelSocialLogin()
    }

    override fun loginWithProvider(
        socialLoginType: SocialLoginType,
        token: String
    ) {
        // Loading is set before the delegate starts, so the view shows progress during the
        // provider round-trip.
        mutableLoadingState.n(ViewState.Loading)
        socialLoginDelegateImpl.run {
            // The listener is set on each login so the delegate's callbacks come back to this view
            // model.
            setListener(this@JobsLoginWallViewModel)
            loginWithProvider(socialLoginType, token)
        }
    }

    /**
     * Kinds of screen events; the classes carry data and the objects need none.
     */
    sealed class Event {
        class ProviderLoginFailed(val providerName: String) : Event()
        object Dismissed : Event()
        object NavigateToRegister : Event()
        object NoAction : Event()
        class WelcomeMessage(val message: String) : Event()
        class ProviderError(val providerName: String) : Event()
        class LoggedInUser(val userModel: SCSocialLoginUserModel) : Event()
        object CloseScreen : Event()
        object SkipLogin : Event()
    }

    /**
     * Loading is set only in loginWithProvider, and the callbacks set Idle.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Idle : ViewState()
    }
}
