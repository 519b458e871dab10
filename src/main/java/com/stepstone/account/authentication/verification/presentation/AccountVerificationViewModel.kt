/*
 * Drives an account verification screen: onEvent routes each UI event to email input, an email
 * lookup, Google or Facebook sign-in, or a reset, and every outcome is published to stateFlow as
 * an AccountVerificationState. Typed email goes into emailFlow, and a debounced collector started
 * in init derives validationFlow from it, separate from the main state. A Loading state acts as a
 * busy flag: verification and Facebook sign-in set it, and they and the Google click refuse to
 * start while it holds. Google sign-in takes two steps: a click publishes the sign-in intent in a
 * GoogleSignIn state, and the screen must send the intent's result back as GoogleSignInResult.
 */
package com.stepstone.account.authentication.verification.presentation

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.account.authentication.signin.usecase.SignInUseCase
import com.stepstone.account.authentication.verification.usecase.AccountVerificationUseCase
import credential.FacebookCredential
import credential.GoogleCredential
import error.AuthError
import javax.inject.Inject
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import message.NewEmailMessage
import message.RegisteredEmailMessage
import provider.AuthProvider

@OptIn(FlowPreview::class)
class AccountVerificationViewModel @Inject constructor(
    private val accountVerificationUseCase: AccountVerificationUseCase,
    private val signInUseCase: SignInUseCase,
) : ViewModel() {

    private val viewState = MutableStateFlow<AccountVerificationState>(AccountVerificationState.Idle)
    val stateFlow: StateFlow<AccountVerificationState> = viewState
    private val emailValidation = MutableStateFlow<EmailValidationState>(EmailValidationState.Empty)
    val validationFlow: StateFlow<EmailValidationState> = emailValidation
    /**
     * Raw text as typed; validationFlow only follows it after the debounce in
     * setupEmailValidation.
     */
    private val _emailFlow = MutableStateFlow("")
    val emailFlow: StateFlow<String> = _emailFlow

    fun isRegistered(): Boolean = accountVerificationUseCase.isRegistered()

    init {
        // The collector lives in viewModelScope, so it stops when the view model is cleared; the
        // initial empty string yields Empty, which is already the starting value.
        setupEmailValidation()
    }

    fun onEvent(event: AccountVerificationEvent) {
        when (event) {
            is AccountVerificationEvent.EmailChanged -> updateEmailInput(event.email)
            is AccountVerificationEvent.VerifyAccount -> verifyAccount(event.email)
            AccountVerificationEvent.GoogleClick -> handleGoogleSignIn()
            is AccountVerificationEvent.GoogleSignInResult -> signInWithGoogle(event.intent)
            is AccountVerificationEvent.FacebookClick -> signInWithFacebook(event.context, accountVerificationUseCase.isWebLoginEnabled())
            AccountVerificationEvent.Reset -> resetState()
        }
    }

    fun clearSession() {
        accountVerificationUseCase.clearSession()
    }

    private fun setupEmailValidation() {
        _emailFlow
            .debounce(EMAIL_DEBOUNCE_MS)
            .distinctUntilChanged()
            .onEach { emailValue ->
                validateEmail(emailValue)
            }
            .launchIn(viewModelScope)
    }

    private fun signInWithGoogle(intent: Intent) {
        viewModelScope.launch {
            // The token is only wrapped in a credential on success; on failure only the error is
            // used.
            val (token, result) = signInUseCase.signInWithGoogle(intent)
            result.onSuccess { updateState(AccountVerificationState.SignedIn(GoogleCredential(token))) }
                .onFailure {
                    updateState(
                        if (it is AuthError.CancelledError) {
                            AccountVerificationState.Idle
                        } else {
                            AccountVerificationState.Error(it.message ?: GOOGLE_LOGIN_FAILED)
                        },
                    )
                }
        }
    }

    private fun updateState(newState: AccountVerificationState) {
        viewState.value = newState
    }

    // Input shorter than the minimum length keeps the current validation state.
    private fun validateEmail(email: String) =
        emailValidation.update { state ->
            when {
                email.isBlank() -> EmailValidationState.Empty
                email.length < MIN_EMAIL_LENGTH -> state
                isValidEmail(email) -> EmailValidationState.Valid(email)
                else -> EmailValidationState.Invalid
            }
        }

    private fun verifyAccount(email: String) {
        // The regex check runs here directly, so a submit arriving before the debounce has updated
        // validationFlow is still rejected when the email is malformed; rejection is silent.
        if (isVerifying() || !isValidEmail(email)) return
        viewModelScope.launch {
            // Earlier verification data is cleared before Loading is published.
            accountVerificationUseCase.resetVerification()
            updateState(AccountVerificationState.Loading(AuthProvider.EMAIL))
            val result = accountVerificationUseCase.verify(email)
            result.onSuccess { isRegistered ->
                val message = formatEmailMessage(email, isRegistered)
                updateState(AccountVerificationState.Verified(message))
            }
            // Registered separately on the same Result, so exactly one of the two branches updates
            // the state.
            result.onFailure {
                updateState(AccountVerificationState.Error(it.message ?: VERIFICATION_FAILED))
            }
        }
    }

    private fun formatEmailMessage(email: String, isRegistered: Boolean) =
        if (isRegistered) RegisteredEmailMessage(email).format() else NewEmailMessage(email).format()

    private fun handleGoogleSignIn() {
        // The Google click does not publish Loading itself, so only an email or Facebook request
        // in progress blocks it.
        if (isVerifying()) return
        signInUseCase.clearGoogleSession()
        if (accountVerificationUseCase.isGoogleAvailable()) {
            startGoogleSignIn()
        } else {
            updateState(AccountVerificationState.GoogleUnavailable)
        }
    }

    private fun startGoogleSignIn() {
        // The intent travels in the state; the screen launches it and reports the outcome as
        // GoogleSignInResult.
        val intent = signInUseCase.createGoogleSignInClient().signInIntent
        updateState(AccountVerificationState.GoogleSignIn(intent))
    }

    private fun updateEmailInput(email: String) {
        // Each keystroke clears any Verified, Error or other screen state back to Idle before the
        // text is stored.
        resetState()
        _emailFlow.value = email
    }

    private fun signInWithFacebook(
        context: Context,
        useWebLogin: Boolean,
    ) {
        if (isVerifying()) return
        signInUseCase.clearFacebookSession()
        if (accountVerificationUseCase.isFacebookAvailable()) {
            // Loading is set before the coroutine starts, so a second click is stopped by
            // isVerifying.
            updateState(AccountVerificationState.Loading(AuthProvider.FACEBOOK))
        } else {
            updateState(AccountVerificationState.FacebookUnavailable)
            return
        }
        viewModelScope.launch {
            val result = signInUseCase.signInWithFacebook(context, useWebLogin)
            // getOrThrow runs only inside onSuccess, where the result holds a value and cannot
            // throw.
            result.onSuccess { updateState(AccountVerificationState.SignedIn(FacebookCredential(result.getOrThrow()))) }
                .onFailure {
                    updateState(
                        if (it is AuthError.CancelledError) {
                            AccountVerificationState.Idle
                        } else {
                            AccountVerificationState.Error(it.message ?: FACEBOOK_LOGIN_FAILED)
                        },
                    )
                }
        }
    }

    private fun isValidEmail(email: String) =
        Regex(REGEX_KT_EMAIL_VALIDATION).matches(email)

    private fun isVerifying() = stateFlow.value is AccountVerificationState.Loading

    private fun resetState() = updateState(AccountVerificationState.Idle)

    companion object {
        private const val EMAIL_DEBOUNCE_MS = 500L
        private const val MIN_EMAIL_LENGTH = 5
        private const val REGEX_KT_EMAIL_VALIDATION = "^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$"
        private const val GOOGLE_LOGIN_FAILED = "Google login failed"
        private const val FACEBOOK_LOGIN_FAILED = "Facebook login failed"
        private const val VERIFICATION_FAILED = "Verification failed"
    }
}
