/*
 * Drives the sign-in options screen for one email. A magic link for that email is requested as
 * soon as the view model is built, and events then switch a single state flow between idle, magic
 * link and password. onEvent sends SelectOption to selectMethod and Back to idle, and every change
 * goes through updateState, which replaces the flow's value. Each selection records a tracking
 * call on signInUseCase before the state changes, and onSignInClicked records one without touching
 * state.
 */
package app.signin.options

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.authentication.SignInWithPassword
import com.stepstone.account.authentication.magiclinklogin.usecase.MagicLinkLoginUseCase
import com.stepstone.account.authentication.signin.usecase.SignInUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

internal class SignInOptionsViewModel @AssistedInject constructor(
    @Assisted private val email: String,
    private val signInUseCase: SignInUseCase,
    private val magicLinkLoginUseCase: MagicLinkLoginUseCase,
) : ViewModel(), DefaultLifecycleObserver {
    /**
     * Dagger generates this factory: callers pass the email when creating the view model, and both
     * use cases come from the graph.
     */
    @AssistedFactory
    interface Factory {
        fun create(email: String): SignInOptionsViewModel
    }

    private val mutableState: MutableStateFlow<SignInOption> =
        MutableStateFlow(SignInOption.Idle)
    val state: StateFlow<SignInOption> = mutableState

    init {
        // The magic link is sent as soon as the screen is opened.
        viewModelScope.launch {
            magicLinkLoginUseCase.sendLoginMagicLink(email)
        }
    }

    fun onEvent(event: SignInOptionsEvent) {
        when (event) {
            is SignInOptionsEvent.SelectOption -> {
                selectMethod(event.method)
            }
            SignInOptionsEvent.Back -> selectIdle()
        }
    }

    private fun selectMethod(method: SignInMethod) {
        when (method) {
            SignInMethod.PASSWORD -> {
                // Choosing password records a magic-link failure event, then exposes a state whose
                // route is built from the same email.
                signInUseCase.trackMagicLinkFailure()
                updateState(SignInOption.SignInWithPassword(email, SignInWithPassword(email).route))
            }
            SignInMethod.MAGIC_LINK -> {
                signInUseCase.trackMagicLinkSent()
                updateState(SignInOption.MagicLink)
            }
        }
    }

    private fun selectIdle() {
        updateState(SignInOption.Idle)
    }

    private fun updateState(option: SignInOption) {
        mutableState.value = option
    }

    fun onSignInClicked() {
        signInUseCase.trackMagicLinkOpened()
    }
}
