/*
 * Drives the social login flow of the login bottom sheet and turns each outcome into something the
 * view can act on. The view calls startSocialLogin, which registers this object as the delegate's
 * callback and starts the login. The delegate then reports back through the callback methods
 * (returning, existing or new user, required registration, errors, abort or cancel). Each result
 * becomes a one-time Effect posted to effects, and some also change the ScreenState held in
 * mutableScreenState. Feature flags decide whether new users may register natively and whether
 * returning users get a magic link first. onCleared cancels any pending magic-link send and clears
 * the delegate.
 */
package com.stepstone.feature.login.presentation.loginsheet.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.R
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SocialLoginDelegate
import com.stepstone.base.core.common.livedata.SingleLiveEvent
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.domain.model.SocialLoginUserKind
import com.stepstone.base.presentation.collectivelogin.SocialLoginType
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.network.sociallogin.validation.model.SocialUserValidationModel
import app.repository.EventTrackingRepository
import app.repository.PageViewTrackingRepository
import background.FeatureResolver
import app.experiments.FeatureFlag
import toothpick.InjectConstructor

/**
 * Acts both as the delegate the view talks to and as that delegate's callback, so requests and
 * results pass through one object.
 */
@InjectConstructor
class SCLoginBottomSheetViewModel(
    pageViewTrackingRepository: PageViewTrackingRepository,
    private val eventTrackingRepository: EventTrackingRepository,
    private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val featureResolver: FeatureResolver,
    private val textProvider: SCPersonalizedTextProvider
) : ViewModel(),
    SocialLoginDelegate.Callback,
    SocialLoginDelegate {

    /**
     * Failure effects carry the provider name so the view can name the provider that failed.
     */
    sealed class Effect {
        class ValidationFailed(val socialLoginProviderName: String) : Effect()
        class SocialLoginFailed(val socialLoginProviderName: String) : Effect()
        class NavigateWithUser(val userModel: SCSocialLoginUserModel) : Effect()
        class ShowWelcomeMessage(val message: String) : Effect()
        object Unavailable : Effect()
        object Dismiss : Effect()
    }

    /**
     * Only onRegistrationRequired sets Idle, and only onAbort and onCancel set Loading.
     */
    sealed class ScreenState {
        object Idle : ScreenState()
        object Loading : ScreenState()
    }

    /**
     * Every outcome of the login flow reaches the view only through send calls on this event.
     */
    val effects = SingleLiveEvent<Effect>()

    /**
     * Lazy evaluation runs on first access, after the next property is initialised, so this
     * returns the same LiveData instance rather than null.
     */
    internal val assistedLoginInProgress by lazy { mutableScreenState }
    internal val mutableScreenState = MutableLiveData<ScreenState>()

    private fun buildWelcomeMessage() = textProvider.provide(
        request = SCPersonalizedTextProvider.Request(
            defString = R.string.login_welcome_message_personalized,
            defStringImpersonal = R.string.login_logged_in
        )
    )

    /**
     * The callback must be set before login starts, or results from the delegate would not reach
     * this object.
     */
    override fun startSocialLogin(socialLoginType: SocialLoginType, token: String) {
        socialLoginDelegateImpl.setCallback(this)
        socialLoginDelegateImpl.login(socialLoginType, token)
    }

    /**
     * Null first or last names become empty strings; this builds the same model as onExistingUser
     * and follows the same path.
     */
    override fun onReturningUser(socialUserValidationModel: SocialUserValidationModel) {
        handleReturningUser(
            SCUserRegisterModel(
                email = socialUserValidationModel.email,
                firstName = socialUserValidationModel.firstName.orEmpty(),
                lastName = socialUserValidationModel.lastName.orEmpty(),
                socialLoginProvider = socialUserValidationModel.provider
            )
        )
    }

    /**
     * Arguments are passed by position here, so they rely on the constructor's parameter order of
     * email, first name, last name and provider.
     */
    override fun onNewUser(socialUserValidationModel: SocialUserValidationModel){
        socialUserValidationModel.run {
            handleNewUser(
                SCUserRegisterModel(
                    email,
                    firstName.orEmpty(),
                    lastName.orEmpty(),
                    provider
                )
            )
        }
    }

    /**
     * Puts the screen back to Idle before handing the model to the delegate for validation.
     */
    override fun onRegistrationRequired(socialUserValidationModel: SocialUserValidationModel) {
        mutableScreenState.value = ScreenState.Idle
        socialLoginDelegateImpl.validate(socialUserValidationModel)
    }

    /**
     * Tracks the same event name as onSocialLoginError, but takes the provider from the validation
     * model rather than from the login type.
     */
    override fun onSocialLoginFailed(socialUserValidationModel: SocialUserValidationModel) {
        eventTrackingRepository.trackEvent("social_login_failure")
        effects.send(Effect.SocialLoginFailed(socialUserValidationModel.provider.providerName))
    }

    override fun onExistingUser(socialUserValidationModel: SocialUserValidationModel) {
        handleReturningUser(
            SCUserRegisterModel(
                email = socialUserValidationModel.email,
                firstName = socialUserValidationModel.firstName.orEmpty(),
                lastName = socialUserValidationModel.lastName.orEmpty(),
                socialLoginProvider = socialUserValidationModel.provider
            )
        )
    }

    /**
     * With NATIVE_REGISTRATION on, the view navigates with a NewUser model; with it off, the view
     * gets Unavailable instead.
     */
    fun handleNewUser(user: SCUserRegisterModel) {
        when {
            featureResolver.isEnabled(FeatureFlag.NATIVE_REGISTRATION) -> {
                effects.send(
                    Effect.NavigateWithUser(
                        SCSocialLoginUserModel(
                            user = user,
                            userKind = SocialLoginUserKind.NewUser
                        )
                    )
                )
            }
            else -> effects.send(Effect.Unavailable)
        }
    }

    fun handleReturningUser(user: SCUserRegisterModel) {
        when {
            // With magic links enabled, a link is sent first; if sending fails the regular returning-user flow is used
            featureResolver.isEnabled(FeatureFlag.MAGIC_LINKS) -> {
                // Exactly one of the two callbacks sends the effect. A link that is sent gives
                // MagicLink, and a failed send falls back to ReturningUser, so the user is never
                // left without navigation. onCleared cancels this request.
                sendMagicLinkUseCase.send(
                    email = user.email, onSuccess = {
                        effects.send(
                            Effect.NavigateWithUser(
                                SCSocialLoginUserModel(
                                    user = user,
                                    userKind = SocialLoginUserKind.MagicLink
                                )
                            )
                        )
                    }, onFailure = {
                        effects.send(
                            Effect.NavigateWithUser(
                                SCSocialLoginUserModel(
                                    user = user,
                                    userKind = SocialLoginUserKind.ReturningUser
                                )
                            )
                        )
                    }
                )
            }
            else -> effects.send(
                Effect.NavigateWithUser(
                    SCSocialLoginUserModel(
                        user = user,
                        userKind = SocialLoginUserKind.ReturningUser
                    )
                )
            )
        }
    }

    /**
     * The text is built when the callback arrives. Both a personalized and an impersonal string
     * resource are supplied, and the provider decides which one is used.
     */
    override fun onWelcome() {
        effects.send(Effect.ShowWelcomeMessage(buildWelcomeMessage()))
    }

    /**
     * Cancelling stops a magic-link callback from sending effects after the ViewModel is gone; the
     * delegate is then cleared.
     */
    override fun onCleared() {
        sendMagicLinkUseCase.cancel()
        clearSocialLogin()
    }

    /**
     * Reached when the login call itself fails for a provider, and reported with the same tracking
     * event as onSocialLoginFailed.
     */
    override fun onSocialLoginError(socialLoginType: SocialLoginType) {
        eventTrackingRepository.trackEvent("social_login_failure")
        effects.send(Effect.SocialLoginFailed(socialLoginType.providerName))
    }

    override fun onValidationError(socialUserValidationModel: SocialUserValidationModel) {
        effects.send(Effect.ValidationFailed(socialUserValidationModel.provider.providerName))
    }

    /**
     * Sends Dismiss first, then sets the state to Loading.
     */
    override fun onAbort() {
        effects.send(Effect.Dismiss)
        mutableScreenState.value = ScreenState.Loading
    }

    /**
     * Handled exactly like onAbort.
     */
    override fun onCancel() {
        effects.send(Effect.Dismiss)
        mutableScreenState.value = ScreenState.Loading
    }

    /**
     * Public so the view can clear the delegate itself; onCleared also calls it.
     */
    fun clearSocialLogin() {
        socialLoginDelegateImpl.clear()
    }
}
