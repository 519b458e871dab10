/*
 * Drives the first-visit welcome screen. Button clicks are tracked and turned into one-shot Action
 * events, while a separate ScreenState LiveData switches between Idle and Loading. When the view
 * model is built, it registers itself as the smart-lock callback and asks for stored credentials.
 * Those callbacks, and social-token logins routed through the social-login delegate, end in a
 * login success, a login-flow action for a new or returning user, or an error action. The listing
 * counter is fetched once and cached, and onCleared disposes both use cases and releases both
 * delegates.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegate
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegate
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCListingCountParams
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent.LoginValuePropositionExperiment

import background.FeatureResolver
import app.experiments.FeatureFlag
import firstvisitresources.R
import livedata.SingleLiveEvent
import loginresources.R as LoginR
import loginsource.SocialLoginSource
import onboarding.OnboardingEventSink
import onboarding.OnboardingFlowState
import onboardingmodel.OnboardingFlowResult
import repository.AnalyticsTracker
import repository.PermissionChecker
import app.repository.PreferencesRepository
import socialauth.SocialLoginType
import socialvalidation.SocialUserValidationModel

import java.util.Date

import toothpick.InjectConstructor

@InjectConstructor
class FirstVisitWelcomeViewModel(
    private val sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureResolver,
    private val getListingCountUseCase: SCGetListingCountUseCase,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val firstVisitPageViewTrackingRepository: OnboardingEventSink,
    private val firstVisitEventTrackingRepository: OnboardingFlowState,
    private val eventTrackingRepository: PermissionChecker,
    private val smartLockDelegateImpl: SCSmartLockDelegateImpl,
    private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
    private val textProvider: SCPersonalizedTextProvider,
    private val resourcesRepository: SCResourcesRepository,
    private val registerLoginSourceRepository: AnalyticsTracker,
    private val loginValuePropositionExperiment: LoginValuePropositionExperiment,
    private val preferencesRepository: PreferencesRepository
) : ViewModel(),
    SCSmartLockDelegate.Callback,
    SCSmartLockDelegate,
    SCSocialLoginDelegate.Callback,
    SCSocialLoginDelegate {

    /**
     * Cached listing count, held as an Int despite the name; while it is null, showCachedCounter
     * falls through to fetchCounter.
     */
    internal var counterText: Int? = null
    /**
     * Set to true in loginWithSocialToken and cleared by the success, cancel, failure and
     * user-routing callbacks. While it is true, onScreenShown emits nothing, so counter or
     * NextStep actions cannot land on top of a running login.
     */
    internal var assistedLoginInProgress = false
    /**
     * Only requestNextStep and resetNextStep change this flag, and emitting NextStep does not
     * clear it. It therefore stays in effect for every later onScreenShown until resetNextStep is
     * called.
     */
    private var shouldGoToNextStep = false

    val actions = SingleLiveEvent<Action>()

    internal val mutableScreenState = MutableLiveData<ScreenState>()
    /**
     * The cast exposes the same MutableLiveData object read-only, so values written to
     * mutableScreenState reach observers of this property.
     */
    val screenState by lazy { mutableScreenState as LiveData<ScreenState> }

    init {
        // Runs during construction with this as the callback, so smart-lock results can arrive
        // before the view calls onScreenShown.
        initSmartLock()
    }

    // Ignored while an assisted login is running; otherwise either moves on or shows the listing counter.
    fun onScreenShown() {
        if (assistedLoginInProgress) return
        if (shouldGoToNextStep) actions.value = Action.NextStep else showCachedCounter()
    }

    fun onLoginClicked() {
        firstVisitEventTrackingRepository.trackLoginClicked()
        actions.value = Action.OpenEmailLogin
    }

    fun onRegisterClicked() {
        firstVisitEventTrackingRepository.trackRegisterClicked()
        actions.value = Action.OpenRegister
    }

    fun onSkipClicked() {
        eventTrackingRepository.trackSkipClicked()
        actions.value = Action.Skipped
    }

    fun onFlowCompleted(value: OnboardingFlowResult) {
        firstVisitEventTrackingRepository.trackFlowCompleted(value)
        actions.value = Action.OnboardingCompleted
    }

    fun requestNextStep() {
        shouldGoToNextStep = true
    }

    fun resetNextStep() {
        shouldGoToNextStep = false
    }

    fun saveLastVisitTime() {
        // Stores the current wall-clock time as epoch milliseconds.
        preferencesRepository.setLastVisitTime(Date().time)
    }

    override fun initSmartLock() {
        smartLockDelegateImpl.setCallback(this)
        smartLockDelegateImpl.requestCredentials()
    }

    override fun releaseSmartLock() {
        // Also releases the social-login delegate, whose callback is only set inside
        // loginWithSocialToken.
        smartLockDelegateImpl.release()
        socialLoginDelegateImpl.release()
    }

    fun trackPageView(screenName: String?) {
        firstVisitPageViewTrackingRepository.trackPageView(screenName)
    }

    val isOnboardingNewWhatFlow: Boolean
        get() = featureResolver.isEnabled(FeatureFlag.ONBOARDING_NEW_WHAT_FLOW)

    internal val shouldShowLoginSection: Boolean
        get() = loginValuePropositionExperiment.isEnabled()

    val isLoggedOut: Boolean
        get() = sessionUtil.isLoggedIn().not()

    override fun onCleared() {
        super.onCleared()
        // Both use cases deliver their results through lambdas that write to actions, so they are
        // disposed together with the delegates when the view model goes away.
        getListingCountUseCase.dispose()
        sendMagicLinkUseCase.dispose()
        releaseSmartLock()
    }

    /**
     * Serves as the success callback of fetchCounter and, fed the resource default, as its error
     * callback. Caching the value here makes later onScreenShown calls reuse it, and the screen
     * returns to Idle.
     */
    private fun updateCounter(value: Int) {
        counterText = value
        actions.value = Action.CounterValue(counter = value)
        mutableScreenState.value = ScreenState.Idle
    }

    /**
     * Used when the listing count request fails. Because updateCounter caches it like a real
     * count, no later onScreenShown retries the request.
     */
    private fun defaultCounterValue(): Int =
        resourcesRepository.getInteger(R.integer.onboarding_welcome_default_counter_value)

    /**
     * Hands a personalized welcome string and a logged-in string to the text provider, which
     * returns the final message.
     */
    private fun personalizedWelcomeMessage(): String {
        return textProvider.getText(
            SCPersonalizedTextProvider.PersonalizedText(
                LoginR.string.login_welcome_message_personalized,
                LoginR.string.login_logged_in
            )
        )
    }

    private fun handleNewUser(userRegisterModel: SCUserRegisterModel) {
        // With NATIVE_REGISTRATION off, a new user produces NoAction, and the flag is cleared
        // either way.
        actions.value =
            if (featureResolver.isEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
                Action.GoToLoginFlow(userModel = SCSocialLoginUserModel(userRegisterModel, SocialLoginSource.NewUser))
            } else {
                Action.NoAction
            }
        assistedLoginInProgress = false
    }

    private fun handleReturningUser(userRegisterModel: SCUserRegisterModel) {
        // With MAGIC_LINKS on, a link is sent to the user's email. Success routes with the
        // MagicLink source, while an error falls back to the same Returning route used when the
        // flag is off.
        if (featureResolver.isEnabled(FeatureFlag.MAGIC_LINKS)) {
            sendMagicLinkUseCase.execute(
                userRegisterModel.email,
                {
                    actions.value =
                        Action.GoToLoginFlow(
                            userModel = SCSocialLoginUserModel(userRegisterModel, SocialLoginSource.MagicLink)
                        )
                },
                {
                    actions.value =
                        Action.GoToLoginFlow(
                            userModel = SCSocialLoginUserModel(userRegisterModel, SocialLoginSource.Returning)
                        )
                }
            )
        } else {
            actions.value =
                Action.GoToLoginFlow(
                    userModel = SCSocialLoginUserModel(userRegisterModel, SocialLoginSource.Returning)
                )
        }

        // Cleared as soon as the magic-link request is started, not when its callbacks fire, so
        // onScreenShown may run while the request is still pending.
        assistedLoginInProgress = false
    }

    private fun showLoginSuccess() {
        actions.value = Action.LoginSuccess(message = personalizedWelcomeMessage())
        mutableScreenState.value = ScreenState.Idle
        assistedLoginInProgress = false
    }

    // Reuses the counter loaded earlier, if any, instead of fetching it again.
    private fun showCachedCounter() {
        counterText?.let {
            actions.value = Action.CounterValue(counter = it)
            mutableScreenState.value = ScreenState.Idle
        } ?: fetchCounter()
    }

    private fun fetchCounter() {
        // Emitted before the request starts; updateCounter later sets the screen state to Idle on
        // both outcomes.
        actions.value = Action.Loading
        getListingCountUseCase.execute(
            SCListingCountParams(),
            ::updateCounter,
            { updateCounter(defaultCounterValue()) }
        )
    }

    /**
     * Emits no action and leaves assistedLoginInProgress and the screen state unchanged.
     */
    override fun onSmartLockCredentialsUnavailable() {}

    override fun onSocialLoginCancelled() {
        mutableScreenState.value = ScreenState.Idle
        actions.value = Action.ClearLoading
        assistedLoginInProgress = false
    }

    override fun onSmartLockCancelled() {
        mutableScreenState.value = ScreenState.Idle
        actions.value = Action.ClearLoading
        assistedLoginInProgress = false
    }

    override fun onSmartLockLoginSuccess() = showLoginSuccess()

    override fun onSmartLockReturningUser(socialUserValidationModel: SocialUserValidationModel) {
        // A missing first or last name becomes an empty string; the two social-login callbacks
        // below use the same mapping.
        val userRegisterModel = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName ?: "",
            socialUserValidationModel.lastName ?: "",
            socialUserValidationModel.socialLoginType
        )
        handleReturningUser(userRegisterModel)
    }

    /**
     * Ignored: no action is emitted and no state changes.
     */
    override fun onResolutionRequired(apiException: ResolvableApiException) {}

    override fun onSocialLoginInProgress() {
        // Only the screen state changes here; assistedLoginInProgress is set to true in
        // loginWithSocialToken, not in this callback.
        mutableScreenState.value = ScreenState.Loading
    }

    override fun onSocialLoginNewUser(socialUserValidationModel: SocialUserValidationModel) {
        val userRegisterModel = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName ?: "",
            socialUserValidationModel.lastName ?: "",
            socialUserValidationModel.socialLoginType
        )
        handleNewUser(userRegisterModel)
    }

    override fun onSocialLoginReturningUser(socialUserValidationModel: SocialUserValidationModel) {
        val userRegisterModel = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName ?: "",
            socialUserValidationModel.lastName ?: "",
            socialUserValidationModel.socialLoginType
        )
        handleReturningUser(userRegisterModel)
    }

    override fun onSocialLoginFailed(socialLoginType: SocialLoginType) {
        // Records the "social_login_failure" event before showing the provider's name in the
        // error.
        logSocialLoginFailure()
        mutableScreenState.value = ScreenState.Idle
        actions.value = Action.AuthorizationError(providerName = socialLoginType.providerName)
        assistedLoginInProgress = false
    }

    override fun onSocialLoginEmailMissing(socialUserValidationModel: SocialUserValidationModel) {
        // Unlike the two authorization-failure callbacks, a missing email is not logged as a
        // social login failure.
        mutableScreenState.value = ScreenState.Idle
        actions.value =
            Action.SocialLoginMissingEmailError(
                providerName = socialUserValidationModel.socialLoginType.providerName
            )
        assistedLoginInProgress = false
    }

    override fun onSocialLoginAuthorizationFailed(socialUserValidationModel: SocialUserValidationModel) {
        logSocialLoginFailure()
        mutableScreenState.value = ScreenState.Idle
        actions.value =
            Action.AuthorizationError(
                providerName = socialUserValidationModel.socialLoginType.providerName
            )
        assistedLoginInProgress = false
    }

    override fun onSocialLoginSuccess() = showLoginSuccess()

    override fun onEmailLoginRequired(socialUserValidationModel: SocialUserValidationModel) {
        // Records the welcome screen as the email-login source, then passes the model back to the
        // delegate; the flag and screen state are left unchanged.
        registerLoginSourceRepository.setLoginSource(SCLoginFlowEntryPoint.LoginWithEmail.OnBoardingWelcome)
        socialLoginDelegateImpl.continueWithEmail(socialUserValidationModel)
    }

    override fun loginWithSocialToken(socialLoginType: SocialLoginType, token: String) {
        // Set before calling the delegate, so any callback that clears the flag runs after it is
        // set. The callback is wired here because init only registers with the smart-lock
        // delegate.
        assistedLoginInProgress = true
        mutableScreenState.value = ScreenState.Loading
        with(socialLoginDelegateImpl) {
            setCallback(this@FirstVisitWelcomeViewModel)
            loginWithSocialToken(socialLoginType, token)
        }
    }

    /**
     * Emits EmailMagicLinkSent and Idle but leaves assistedLoginInProgress unchanged.
     */
    override fun onMagicLinkSent(email: String) {
        actions.value = Action.EmailMagicLinkSent
        mutableScreenState.value = ScreenState.Idle
    }

    private fun logSocialLoginFailure() {
        eventTrackingRepository.trackEvent("social_login_failure")
    }

    /**
     * One-shot commands sent to the view through actions; the data classes carry their payloads.
     * CounterValue accepts a null, though this class only sends non-null counts.
     */
    sealed class Action {
        data class AuthorizationError(val providerName: String) : Action()
        data class CounterValue(val counter: Int?) : Action()
        data class GoToLoginFlow(val userModel: SCSocialLoginUserModel) : Action()
        data class LoginSuccess(val message: String) : Action()
        data class SocialLoginMissingEmailError(val providerName: String) : Action()
        object ClearLoading : Action()
        object EmailMagicLinkSent : Action()
        object Loading : Action()
        object NextStep : Action()
        object NoAction : Action()
        object OnboardingCompleted : Action()
        object OpenEmailLogin : Action()
        object OpenRegister : Action()
        object Skipped : Action()
    }

    /**
     * Loading is set when a social login starts or is in progress, and Idle is set by the counter,
     * success, cancel and error paths.
     */
    sealed class ScreenState {
        object Idle : ScreenState()
        object Loading : ScreenState()
    }
}
