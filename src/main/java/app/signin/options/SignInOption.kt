/*
 * Holds the screen's sign-in choice: none yet, magic link, or password with its route.
 */
package app.signin.options


sealed interface SignInOption {
    object Idle : SignInOption
    object MagicLink : SignInOption
    data class SignInWithPassword(
        val email: String,
        val route: String = app.authentication.SignInWithPassword(email).route
    ) : SignInOption
}
