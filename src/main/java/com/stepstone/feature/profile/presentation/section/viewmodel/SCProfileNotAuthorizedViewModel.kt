/*
 * Drives the profile screen shown to a signed-out user, turning button taps and social-login
 * results into one-off view events and a Loading/Idle screen state. The class is both a
 * social-login entry point and the listener for its results: startSocialLogin registers this
 * instance on the delegate implementation, and that delegate's callbacks come back to the override
 * methods here. Validated users are mapped to SCUserRegisterModel and routed to handleNewUser or
 * handleReturningUser, where feature flags pick the next step. The assistedLoginInProgress flag is
 * shared state: startSocialLogin sets it, most terminal callbacks clear it, and updateScreenState
 * reads it.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider

import background.FeatureResolver
import livedata.SingleLiveEvent
import loginflow.SocialLoginNextStep
import app.repository.EventTrackingRepository
import repository.RegisterLoginSourceRepository
import resources.Strings
import sociallogin.SocialLoginType
import app.experiments.FeatureFlag
import validation.SocialUserValidationModel

import toothpick.InjectConstructor

@InjectConstructor
internal class SCProfileNotAuthorizedViewModel(
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val eventTrackingRepository: EventTrackingRepository,
    private val featureResolver: FeatureResolver,
    private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
    private val textProvider: SCPersonalizedTextProvider,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) : ViewModel(), SocialLoginDelegate.SocialLoginListener, SocialLoginDelegate {

    /**
     * One-off events for the view; every ViewEvent this class produces goes through here.
     */
    val viewEvents = SingleLiveEvent<ViewEvent>()
    internal val mutableScreenState = MutableLiveData<ViewState>()
    /**
     * Read-only view of mutableScreenState; lazy only defers the upcast, and both names refer to
     * the same LiveData object.
     */
    val screenState: LiveData<ViewState> by lazy { mutableScreenState }

    /**
     * True from startSocialLogin until a terminal callback clears it; updateScreenState maps true
     * to Loading and false to Idle.
     */
    internal var assistedLoginInProgress = false

    /**
     * Passes both string ids to the text provider and returns whatever text it picks; which id
     * wins is decided inside the provider.
     */
    private fun buildWelcomeMessage(): String {
        return textProvider.getText(
            SCPersonalizedTextProvider.PersonalizedText(
                Strings.login_welcome_message_personalized,
                Strings.login_logged_in
            )
        )
    }

    /**
     * Also reached from onCleared, so the delegate is disconnected when the ViewModel is cleared.
     */
    override fun disconnectSocialLogin() {
        socialLoginDelegateImpl.disconnect()
    }

    /**
     * Each tap is tracked first, then the matching navigation event is handed to viewEvents.
     */
    fun onCreateAccountClicked() {
        eventTrackingRepository.trackCreateAccountClicked()
        viewEvents.n(ViewEvent.CreateAccountRequested)
    }

    fun onLoginClicked() {
        eventTrackingRepository.trackLoginClicked()
        viewEvents.n(ViewEvent.EmailLoginRequested)
    }

    fun onBackClicked() {
        viewEvents.n(ViewEvent.BackPressed)
    }

    /**
     * Rebuilds the screen state from the flag alone: a login that has started with no terminal
     * callback yet gives Loading, anything else gives Idle.
     */
    fun updateScreenState() {
        if (assistedLoginInProgress) {
            mutableScreenState.n(ViewState.Loading)
        } else {
            mutableScreenState.n(ViewState.Idle)
        }
    }

    /**
     * Both checks ask the feature resolver on every call; nothing is cached here.
     */
    fun isFacebookLoginEnabled() = featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN)

    fun isGoogleLoginEnabled() = featureResolver.isEnabled(FeatureFlag.GOOGLE_LOGIN)

    override fun onSocialLoginDialogDismissed() {
        // no-op
    }

    /**
     * Null first or last names become empty strings via orEmpty, while email and login type pass
     * through unchanged. onExistingUserValidated builds the same model and takes the same
     * returning-user path.
     */
    override fun onReturningUserValidated(socialUserValidationModel: SocialUserValidationModel) {
        SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName.orEmpty(),
            socialUserValidationModel.lastName.orEmpty(),
            socialUserValidationModel.socialLoginType
        ).run(::handleReturningUser)
    }

    /**
     * Same three steps as onSocialLoginDismissed: cancel event, Idle state, flag cleared.
     */
    override fun onSocialLoginCancelled() {
        viewEvents.n(ViewEvent.SocialLoginCancelled)
        mutableScreenState.n(ViewState.Idle)
        assistedLoginInProgress = false
    }

    /**
     * The user argument is not used; only the personalized welcome text is shown, and the screen
     * state is left as it is.
     */
    override fun onSocialLoginPromptRequired(user: SocialUserValidationModel?) {
        viewEvents.n(ViewEvent.ShowMessage(buildWelcomeMessage()))
        assistedLoginInProgress = false
    }

    /**
     * With NATIVE_REGISTRATION on, the view gets the user with the Registration step; otherwise it
     * gets only NativeRegistrationDisabled, without the user model.
     */
    fun handleNewUser(user: SCUserRegisterModel) {
        when {
            featureResolver.isEnabled(FeatureFlag.NATIVE_REGISTRATION) -> {
                viewEvents.n(ViewEvent.UserModelReady(SCSocialLoginUserModel(user, SocialLoginNextStep.Registration)))
            }

            else -> viewEvents.n(ViewEvent.NativeRegistrationDisabled)
        }
        assistedLoginInProgress = false
    }

    // Sends a magic link when enabled; a failed send falls back like the disabled case.
    fun handleReturningUser(user: SCUserRegisterModel) {
        when {
            featureResolver.isEnabled(FeatureFlag.MAGIC_LINKS) -> {
                sendMagicLinkUseCase.sendMagicLink(
                    user.email,
                    {
                        viewEvents.n(ViewEvent.UserModelReady(SCSocialLoginUserModel(user, SocialLoginNextStep.MagicLinkSent)))
                    },
                    { viewEvents.n(ViewEvent.UserModelReady(SCSocialLoginUserModel(user, SocialLoginNextStep.MagicLinkUnavailable)) )}
                )
            }

            else -> viewEvents.n(ViewEvent.UserModelReady(SCSocialLoginUserModel(user, SocialLoginNextStep.MagicLinkUnavailable)))
        }
        // The flag is cleared as soon as sendMagicLink returns, not inside either of its
        // callbacks.
        assistedLoginInProgress = false
    }

    /**
     * Tracks the failure and reports the provider name; unlike onSocialLoginProviderError, this
     * leaves assistedLoginInProgress unchanged.
     */
    override fun onSocialLoginFailed(socialLoginType: SocialLoginType) {
        eventTrackingRepository.trackEvent("social_login_failure")
        viewEvents.n(ViewEvent.ProviderLoginFailed(socialLoginType.providerName))
    }

    override fun onExistingUserValidated(socialUserValidationModel: SocialUserValidationModel) {
        SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName.orEmpty(),
            socialUserValidationModel.lastName.orEmpty(),
            socialUserValidationModel.socialLoginType
        ).run(::handleReturningUser)
    }

    /**
     * Stores ProfileNotAuthorized as the login source before registering, then shows Loading and
     * hands the validated user to the delegate; the flag is not touched here.
     */
    override fun onSocialLoginRegistrationRequested(socialUserValidationModel: SocialUserValidationModel) {
        registerLoginSourceRepository.saveLoginSource(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized)
        mutableScreenState.n(ViewState.Loading)
        socialLoginDelegateImpl.register(socialUserValidationModel)
    }

    override fun onSocialLoginAccountExists(socialUserValidationModel: SocialUserValidationModel) {
        viewEvents.n(ViewEvent.ProviderAccountExists(socialUserValidationModel.socialLoginType.providerName))
        assistedLoginInProgress = false
    }

    override fun onSocialLoginProviderError(socialUserValidationModel: SocialUserValidationModel) {
        eventTrackingRepository.trackEvent("social_login_failure")
        viewEvents.n(ViewEvent.ProviderLoginFailed(socialUserValidationModel.socialLoginType.providerName))
        assistedLoginInProgress = false
    }

    /**
     * Once the ViewModel is cleared, the magic-link use case is disposed and the social-login
     * delegate disconnected.
     */
    override fun onCleared() {
        super.onCleared()
        sendMagicLinkUseCase.dispose()
        disconnectSocialLogin()
    }

    override fun onSocialLoginDismissed() {
        viewEvents.n(ViewEvent.SocialLoginCancelled)
        mutableScreenState.n(ViewState.Idle)
        assistedLoginInProgress = false
    }

    /**
     * Same mapping as onReturningUserValidated, but routed to handleNewUser.
     */
    override fun onNewUserValidated(socialUserValidationModel: SocialUserValidationModel) {
        SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName.orEmpty(),
            socialUserValidationModel.lastName.orEmpty(),
            socialUserValidationModel.socialLoginType
        ).run(::handleNewUser)
    }

    /**
     * The flag is set first, and the listener is registered before the login starts, so callbacks
     * raised during startSocialLogin reach this instance.
     */
    override fun startSocialLogin(socialLoginType: SocialLoginType, token: String) {
        assistedLoginInProgress = true
        socialLoginDelegateImpl.setListener(this)
        socialLoginDelegateImpl.startSocialLogin(socialLoginType, token)
    }

    /**
     * Only two states: Loading while a login runs, Idle for everything else.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Idle : ViewState()
    }

    /**
     * UserModelReady carries the user plus next step, ShowMessage the text, and both provider
     * events the provider name; the rest carry no data.
     */
    sealed class ViewEvent {
        class UserModelReady(val userModel: SCSocialLoginUserModel) : ViewEvent()
        object BackPressed: ViewEvent()
        object NativeRegistrationDisabled: ViewEvent()
        class ShowMessage(val message: String) : ViewEvent()
        class ProviderLoginFailed(val socialLoginProviderName: String) : ViewEvent()
        object SocialLoginCancelled : ViewEvent()
        class ProviderAccountExists(val socialLoginProviderName: String) : ViewEvent()
        object EmailLoginRequested : ViewEvent()
        object CreateAccountRequested : ViewEvent()
    }
}
