/*
 * Turns the outcomes of the social-login use cases into calls on a listener. logIn sends the
 * provider type and token to the validation use case and maps each SocialLoginAction to one
 * listener callback, tracking an analytics event first for the no-email, permission and error
 * cases. logUserIn runs the credential login use case and reports either validation success or
 * validation failure. The listener is lateinit, so setListener must run before any use case
 * reports back; otherwise reading it throws UninitializedPropertyAccessException.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSocialCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSocialUserValidationUseCase
import ee.SocialLoginAction
import ee.SocialLoginRequest
import ee.SocialUserValidationModel
import gj.SocialLoginType
import app.repository.EventTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCSocialLoginDelegateImpl(private val socialUserValidationUseCase: SCSocialUserValidationUseCase,
                                private val logUserInWithSocialCredentialUseCase: SCLogUserInWithSocialCredentialUseCase,
                                private val eventTrackingRepository: EventTrackingRepository) : SocialLoginDelegate {

    override fun onSocialLoginStarted(socialLoginType: SocialLoginType) {}

    private lateinit var listener: SocialLoginDelegate.Listener

    /**
     * Each call replaces the previous listener, so only the last one set receives results.
     */
    fun setListener(listener: SocialLoginDelegate.Listener) {
        this.listener = listener
    }

    override fun logIn(socialLoginType: SocialLoginType, token: String) {
        // A failing use case ends in onGenericError, the same callback as an Error action, but no
        // event is tracked on this path.
        socialUserValidationUseCase.execute(SocialLoginRequest(socialLoginType, token),
                onSuccess = {
                    when (it) {
                        is SocialLoginAction.RegistrationRequired -> listener.onRegistrationRequired(it.value)
                        is SocialLoginAction.LoginError -> listener.onLoginError(it.value)
                        is SocialLoginAction.UserLoggedIn -> listener.onUserLoggedIn(it.value)
                        is SocialLoginAction.LoginFinished -> listener.onLoginFinished(it.value)
                        is SocialLoginAction.LoginCanceled -> listener.onLoginCanceled(it.value)
                        is SocialLoginAction.NoEmail -> {
                            // NoEmail and PermissionNotGranted both reach the same
                            // onSocialLoginFailed callback, so the tracked event name is the only
                            // thing that tells the two apart.
                            eventTrackingRepository.trackEvent("social_login_no_email")
                            listener.onSocialLoginFailed(it.value)
                        }
                        is SocialLoginAction.PermissionNotGranted -> {
                            eventTrackingRepository.trackEvent("social_login_permission_not_granted")
                            listener.onSocialLoginFailed(it.value)
                        }
                        is SocialLoginAction.Error -> {
                            // The Error branch passes no value on and sends the generic event name
                            // "error".
                            eventTrackingRepository.trackEvent("error")
                            listener.onGenericError()
                        }
                    }

                },
                onError = {
                    listener.onGenericError()
                }
        )
    }

    /**
     * The original model is handed back on success, not the use case result, so the listener gets
     * exactly what it passed in.
     */
    override fun logUserIn(socialUserValidationModel: SocialUserValidationModel) {
        logUserInWithSocialCredentialUseCase.execute(
                socialUserValidationModel,
                onSuccess = {
                    when {
                        // The when has no else: if the result is neither valid nor failed, no
                        // callback fires, and if both flags are true, isValid wins because it is
                        // checked first.
                        it.isValid -> listener.onValidationSuccess(socialUserValidationModel)
                        it.isFailed -> listener.onValidationFailed()
                    }
                },
                onError = {
                    listener.onValidationFailed()
                })
    }

    override fun onDestroy() {}
}
