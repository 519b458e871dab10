/*
 * Drives the sign-in options screen for one email. On creation it sends a magic login link for
 * that email. It then turns SignInOptionsEvent values into a SignInOptionsState, published through
 * stateFlow. Choosing a method first tells the sign-in use case which flow starts, then sets the
 * matching state, and Reset returns to Initial.
 */
package com.stepstone.account.authentication.signin.presentation.options

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.account.authentication.magiclinklogin.usecase.MagicLinkLoginUseCase
import com.stepstone.account.authentication.signin.usecase.SignInUseCase
import credentials.PasswordCredentials
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import signin.SignInMethod

class SignInOptionsViewModel(
    private val email: String,
    private val signInUseCase: SignInUseCase,
    private val magicLinkLoginUseCase: MagicLinkLoginUseCase
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Creates a view model bound to one email, which the init block uses at once.
     */
    interface Factory {
        fun create(email: String): SignInOptionsViewModel
    }

    init {
        viewModelScope.launch {
            magicLinkLoginUseCase.sendLoginMagicLink(email)
        }
    }

    private val state = MutableStateFlow<SignInOptionsState>(SignInOptionsState.Initial)

    val stateFlow: StateFlow<SignInOptionsState> = state

    /**
     * Methods other than magic link and password leave both the use case and the state unchanged.
     */
    private fun handleSignInMethod(method: SignInMethod) {
        when (method) {
            SignInMethod.MAGIC_LINK -> {
                signInUseCase.startMagicLink()
                setState(SignInOptionsState.MagicLink)
            }

            SignInMethod.PASSWORD -> {
                signInUseCase.startPassword()
                setState(SignInOptionsState.Password(email, PasswordCredentials(email).build()))
            }

            else -> Unit
        }
    }

    private fun resetState() {
        setState(SignInOptionsState.Initial)
    }

    private fun setState(newState: SignInOptionsState) {
        state.value = newState
    }

    fun onEvent(event: SignInOptionsEvent) {
        when (event) {
            is SignInOptionsEvent.MethodSelected -> handleSignInMethod(event.method)
            SignInOptionsEvent.Reset -> resetState()
        }
    }

    /**
     * Only calls the use case; the state flow keeps whatever value it had.
     */
    fun restartSignIn() {
        signInUseCase.restart()
    }
}
