/*
 * Models each state of the password sign-in screen: the editable form with its enable flag,
 * loading, idle, an error with an integer message, and success with credentials.
 */
package auth.signin.withpassword

import credentials.AuthCredentials

internal sealed interface SignInWithPasswordState {
    data class SignInWithPassword(
        val email: String,
        val password: String = "",
        val isSignInEnabled: Boolean = false,
    ) : SignInWithPasswordState

    /**
     * Holds either a coded sign-in error's code or a string resource id, as the view model sets
     * it.
     */
    data class Error(val message: Int) : SignInWithPasswordState

    object Loading : SignInWithPasswordState

    object Idle : SignInWithPasswordState

    data class SignInSuccess(val authCredentials: AuthCredentials) : SignInWithPasswordState
}
