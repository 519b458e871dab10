/*
 * Runs an account verification screen. It takes the email the user types, checks it after a pause
 * in typing, and can start an email verification, a Google sign-in or a Facebook sign-in. The UI
 * sends AccountVerificationEvent values to onEvent, which passes each one to a private handler.
 * Results reach the UI through uiState, check results through emailValidation, and one-time
 * actions through effects. Every flow first sets a Loading state, and while it is set other
 * actions are refused. Google sign-in is a round trip: an effect asks the UI to run the client,
 * and the UI sends GoogleSignInResult back.
 */
package account.verification

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.credentials.GetCredentialResponse
import app.auth.LoginMethod
import app.authentication.Registration
import app.authentication.SignInOptions
import com.stepstone.account.authentication.signin.usecase.SignInUseCase
import com.stepstone.account.authentication.verification.usecase.AccountVerificationUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.TrackingContext
import errors.SignInException

@OptIn(FlowPreview::class)
@HiltViewModel(assistedFactory = AccountVerificationViewModel.ViewModelFactory::class)
internal class AccountVerificationViewModel @AssistedInject constructor(
    private val accountVerificationUseCase: AccountVerificationUseCase,
    private val signInUseCase: SignInUseCase,
    @Assisted private val trackingContext: TrackingContext,
) : ViewModel() {
    private val mutableUiState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Idle)
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * The BUFFERED channel lets send return before the UI collects. receiveAsFlow hands each
     * effect to a single collector once, so the Google sign-in start is not replayed.
     */
    private val mutableEffects = Channel<AccountVerificationEffect>(Channel.Factory.BUFFERED)
    val effects = mutableEffects.receiveAsFlow()

    private val mutableEmailValidation = MutableStateFlow<EmailValidation>(EmailValidation.Empty)
    val emailValidation: StateFlow<EmailValidation> = mutableEmailValidation

    /**
     * This is the raw typed text, and it feeds the debounced validation pipeline set up in init.
     */
    private val mutableEmail = MutableStateFlow("")
    val email: StateFlow<String> = mutableEmail

    init {
        setupEmailValidation()
    }

    fun isVerificationAvailable() = accountVerificationUseCase.isAccountVerified()

    /**
     * The launched Job is returned. A missing campaignId is sent as an empty source.
     */
    fun sendScreenEvent() = viewModelScope.launch {
        accountVerificationUseCase.trackSignInWithSource(
            loginSource = trackingContext.loginSource,
            source = trackingContext.campaignId.orEmpty(),
        )
    }

    /**
     * For FacebookSignIn, hasLocalAuthentication is read when the event arrives and passed on as
     * rememberMe.
     */
    fun onEvent(event: AccountVerificationEvent) {
        when (event) {
            is AccountVerificationEvent.EmailEntered -> onEmailEntered(event.email)
            is AccountVerificationEvent.VerifyAccount -> verifyAccount(event.email)
            is AccountVerificationEvent.FacebookSignIn -> handleFacebookSignIn(
                context = event.context,
                hasLocalAuthentication = accountVerificationUseCase.hasLocalAuthentication(),
            )

            is AccountVerificationEvent.GoogleSignInResult -> onSignInResult(success = event.success, response = event.response)
            AccountVerificationEvent.GoogleSignIn -> handleGoogleSignIn()
            AccountVerificationEvent.Retry -> resetState()
        }
    }

    /**
     * Only text that has stayed unchanged for 500 ms is checked, and distinctUntilChanged skips
     * text identical to the last checked value.
     */
    private fun setupEmailValidation() {
        email
            .debounce(EMAIL_VALIDATION_DELAY_MILLIS)
            .distinctUntilChanged()
            .onEach { email -> updateEmailValidation(email) }
            .launchIn(viewModelScope)
    }

    private fun onEmailEntered(email: String) {
        // Editing the email clears any earlier error, sent or loading state back to Idle.
        resetState()
        mutableEmail.value = email
    }

    private fun updateEmailValidation(email: String) {
        mutableEmailValidation.update { current ->
            when {
                email.isBlank() -> EmailValidation.Empty

                email.length >= MINIMUM_EMAIL_LENGTH_TO_VALIDATE -> {
                    if (isEmailValid(email)) {
                        EmailValidation.Valid(email = email)
                    } else {
                        EmailValidation.Invalid
                    }
                }

                // Too short to judge yet: keep the previous validation result
                else -> current
            }
        }
    }

    private fun verifyAccount(email: String) {
        // The regex is checked directly rather than the emailValidation state, so a submit made
        // before the debounce fires is still judged. An ongoing Loading blocks repeat submits.
        if (isLoading() || !isEmailValid(email)) return

        viewModelScope.launch {
            accountVerificationUseCase.trackSignIn()
            updateState(UiState.Loading(LoginMethod.EmailLoginMethod))

            // The success value chooses the route: true uses SignInOptions, false uses
            // Registration, and that route is stored in VerificationSent.
            accountVerificationUseCase.verifyAccountExists(email = email).onSuccess { isSignIn ->
                val route = normalizeEmail(email, isSignIn)
                updateState(UiState.VerificationSent(email = route))
            }.onFailure { error -> updateState(UiState.Error(message = error.message ?: "Verification failed")) }
        }
    }

    private fun handleGoogleSignIn() {
        if (isLoading()) return

        viewModelScope.launch {
            signInUseCase.trackContinueWithLoginOption()
        }

        // Loading is set synchronously before the effect is sent, so a second tap in between is
        // refused by isLoading.
        updateState(UiState.Loading(LoginMethod.GoogleLoginMethod))
        viewModelScope.launch {
            mutableEffects.send(
                AccountVerificationEffect.StartGoogleSignIn(
                    googleSignInClient = signInUseCase.createClient(),
                ),
            )
        }
    }

    private fun handleFacebookSignIn(context: Context, hasLocalAuthentication: Boolean) {
        if (isLoading()) return

        viewModelScope.launch {
            signInUseCase.trackContinueWithLoginOptionAgain()
        }

        updateState(UiState.Loading(LoginMethod.FacebookLoginMethod))
        viewModelScope.launch {
            signInUseCase.signInWithFacebook(
                context = context,
                rememberMe = hasLocalAuthentication,
            ).onSuccess { successResult ->
                updateState(UiState.SignedIn(result = successResult))
            }.onFailure { error ->
                if (error is SignInException.Cancelled) {
                    resetState()
                } else {
                    updateState(UiState.Error(message = error.message ?: "Facebook login failed"))
                }
            }
        }
    }

    /**
     * A failed or dismissed credential prompt clears the Loading state set by handleGoogleSignIn.
     */
    private fun onSignInResult(success: Boolean, response: GetCredentialResponse?) {
        if (success) {
            signInWithGoogle(response)
        } else {
            resetState()
        }
    }

    private fun signInWithGoogle(response: GetCredentialResponse?) = viewModelScope.launch {
        // Without a response, no sign-in call is made and the state is not changed here.
        if (response == null) return@launch

        response.credential.let { account ->
            signInUseCase.signInWithGoogle(account = account).onSuccess { successResult ->
                updateState(UiState.SignedIn(result = successResult))
            }.onFailure { error ->
                if (error is SignInException.Cancelled) {
                    resetState()
                } else {
                    updateState(UiState.Error(message = error.message ?: "Google login failed"))
                }
            }
        }
    }

    private fun normalizeEmail(email: String, isSignIn: Boolean) = when (isSignIn) {
        true -> SignInOptions(email = email).route
        false -> Registration(email = email).route
    }

    /**
     * Loading for any login method counts, so one running flow blocks all the others.
     */
    private fun isLoading() = uiState.value is UiState.Loading

    private fun resetState() = updateState(UiState.Idle)

    private fun isEmailValid(email: String) = Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$").matches(email)

    /**
     * StateFlow emits nothing when the new state equals the current one.
     */
    private fun updateState(state: UiState) {
        mutableUiState.value = state
    }

    companion object {
        private const val EMAIL_VALIDATION_DELAY_MILLIS = 500L
        private const val MINIMUM_EMAIL_LENGTH_TO_VALIDATE = 5
    }

    /**
     * Hilt calls this factory to supply the per-screen TrackingContext. The use cases are injected
     * normally.
     */
    @AssistedFactory
    interface ViewModelFactory {
        fun create(trackingContext: TrackingContext): AccountVerificationViewModel
    }
}
