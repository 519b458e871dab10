/*
 * Drives the password sign-in screen: the UI sends events to onEvent, which routes them to private
 * handlers that replace the single state held in _uiState. Typed passwords are also kept in
 * _password, so the form can be rebuilt after an error or success. A sign-in sets Loading, runs
 * the use case in viewModelScope and ends in SignInSuccess or Error. While Loading, further
 * sign-ins are ignored and edits only update the stored password.
 */
package auth.signin.withpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.labels.StringResources
import com.stepstone.account.authentication.signin.usecase.SignInUseCase
import credentials.EmailAuthCredentials
import errors.SignInException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class SignInWithPasswordViewModel(
    private val email: String,
    private val signInUseCase: SignInUseCase,
) : ViewModel() {
    /**
     * Starts on the empty form, so sign-in stays disabled until a non-blank password arrives.
     */
    private val _uiState = MutableStateFlow<SignInWithPasswordState>(
        SignInWithPasswordState.SignInWithPassword(
            email = email,
        )
    )

    val uiState: StateFlow<SignInWithPasswordState> = _uiState
    /**
     * Keeps the last typed password apart from the UI state, which may be Loading, Error or
     * success when edits come in.
     */
    private val _password = MutableStateFlow("")


    private fun onPasswordChanged(password: String) {
        _password.value = password
        // An edit while a request is in flight keeps Loading, so a second SignIn is still dropped.
        if (uiState.value is SignInWithPasswordState.Loading) return
        setState(
            SignInWithPasswordState.SignInWithPassword(
                email = email,
                password = password,
                isSignInEnabled = password.isNotBlank()
            )
        )
    }

    private fun onForgottenPassword() {
        signInUseCase.trackVerificationEnd()
        setState(SignInWithPasswordState.Idle)
    }

    private fun handleSignIn(password: String) {
        val currentState = uiState.value
        if (currentState is SignInWithPasswordState.Loading) return
        // Blank input such as three spaces is rejected here too, not only through isSignInEnabled.
        if (password.isBlank()) return

        setState(SignInWithPasswordState.Loading)
        viewModelScope.launch {
            signInUseCase.signIn(email, password)
                .onSuccess {
                    setState(
                        SignInWithPasswordState.SignInSuccess(
                            EmailAuthCredentials(
                                email,
                                password
                            )
                        )
                    )
                }
                .onFailure { error ->
                    val codedError = (error as? SignInException.CodedError)?.code
                        ?: StringResources.generic_error_retry_something_went_wrong
                    // Falls back to the generic retry message when the failure isn't a coded
                    // sign-in error, and tracks a new verification start before publishing the
                    // error.
                    signInUseCase.trackVerificationStart()
                    setState(SignInWithPasswordState.Error(codedError))
                }
        }
    }

    /**
     * Only tracks that the email check happened and leaves the state alone; the returned Job lets
     * callers wait for it or cancel it.
     */
    fun sendScreenEvent(): Job = viewModelScope.launch { signInUseCase.trackEmailExistenceChecked() }

    private fun setState(state: SignInWithPasswordState) {
        _uiState.value = state
    }

    /**
     * Rebuilds the form from the stored password; for example, leaving Error with "abc" typed
     * gives an enabled form holding "abc".
     */
    private fun revalidateForm() {
        setState(
            SignInWithPasswordState.SignInWithPassword(
                email = email,
                password = _password.value,
                isSignInEnabled = _password.value.isNotBlank()
            )
        )
    }

    fun onEvent(event: SignInWithPasswordEvent) {
        when (event) {
            is SignInWithPasswordEvent.SignIn -> handleSignIn(event.password)
            is SignInWithPasswordEvent.UpdatePassword -> onPasswordChanged(event.password)
            SignInWithPasswordEvent.ForgottenPassword -> onForgottenPassword()
            SignInWithPasswordEvent.ResetPassword -> revalidateForm()
        }
    }

    internal interface SignInWithPasswordViewModelFactory {
        operator fun invoke(email: String): SignInWithPasswordViewModel
    }
}
