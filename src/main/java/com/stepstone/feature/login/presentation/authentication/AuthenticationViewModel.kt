/*
 * Handles the result of an authentication: onAuthenticationSuccess runs the login use case and
 * then posts either a Success state with a personalized welcome text or a Failure state to events.
 * The loading flow goes true before the use case runs and back to false on both outcomes, before
 * the state is posted. After a success, a separate coroutine reports either a sign-up or a login
 * to SignInTrackingUseCase.
 */
package com.stepstone.feature.login.presentation.authentication

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleEventLiveData
import app.repository.EventTrackingRepository
import com.stepstone.account.authentication.signin.usecase.SignInTrackingUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.feature.login.domain.interactor.LoginUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import login.LoginSource
import javax.inject.Inject
import tracking2.toPageName
import credentials.AuthCredentials
import credentials.getIdentifier
import credentials.isSignUp

class AuthenticationViewModel @Inject constructor(
    private val textProvider: SCPersonalizedTextProvider,
    private val eventTrackingRepository: EventTrackingRepository,
    private val loginUseCase: LoginUseCase,
    private val signInTrackingUseCase: SignInTrackingUseCase,
) : ViewModel() {

    /**
     * Results posted to events; only Success carries data, the text for the UI to show.
     */
    sealed class AuthenticationState {
        object Idle : AuthenticationState()
        class Success(val message: String) : AuthenticationState()
        object Failure : AuthenticationState()
    }

    /**
     * Receives Success or Failure through postValue from the coroutine that runs the login.
     */
    val events: SingleEventLiveData<AuthenticationState> = SingleEventLiveData()
    /**
     * True from the start of onAuthenticationSuccess until emitSuccess or emitFailure sets it back
     * to false.
     */
    val loading = MutableStateFlow(false)


    fun trackScreenView() {
        eventTrackingRepository.trackDefaultEvent()
    }

    /**
     * loginSource is used only for tracking, and only when the login use case succeeds.
     */
    fun onAuthenticationSuccess(authCredentials: AuthCredentials, loginSource: LoginSource) {
        loading.value = true
        viewModelScope.launch {
            val result = loginUseCase.execute(authCredentials)
            if (result.isSuccess) {
               emitSuccess(authCredentials, loginSource)
            } else {
                emitFailure()
            }
        }
    }

    /**
     * Gives textProvider two label resources, a personalized welcome message and a plain logged-in
     * label, and returns the text it formats.
     */
    private fun welcomeMessage() =
        this.textProvider.formatPersonalizedText(
            SCPersonalizedTextProvider.PersonalizedTextIds(
                app.labels.R.string.login_welcome_message_personalized,
                app.labels.R.string.login_logged_in
            )
        )


    private fun emitFailure() {
        loading.value = false
        events.postValue(AuthenticationState.Failure)
    }

    private fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }

    /**
     * Loading is cleared and the UI state is posted before tracking starts.
     */
    private fun emitSuccess(authCredentials: AuthCredentials, loginSource: LoginSource) {
        setLoading(false)
        events.postValue(AuthenticationState.Success(welcomeMessage()))
        // Tracking runs in its own coroutine, so the Success state does not wait for it.
        viewModelScope.launch {
            // Sign-up credentials go to trackSignUp and all others to trackLogin; both get the
            // identifier key as the method and the source's page name.
            if (authCredentials.isSignUp()) {
                signInTrackingUseCase.trackSignUp(
                    loginMethod = authCredentials.getIdentifier().key,
                    loginSource = loginSource.toPageName()
                )
            } else {
                signInTrackingUseCase.trackLogin(
                    loginMethod = authCredentials.getIdentifier().key,
                    loginSource = loginSource.toPageName()
                )
            }
        }
    }
}
