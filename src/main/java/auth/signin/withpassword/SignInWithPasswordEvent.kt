/*
 * Lists the actions the password sign-in screen sends to its view model's onEvent.
 */
package auth.signin.withpassword

internal sealed interface SignInWithPasswordEvent {
    data class UpdatePassword(val password: String) : SignInWithPasswordEvent
    data class SignIn(val password: String) : SignInWithPasswordEvent
    object ForgottenPassword : SignInWithPasswordEvent
    object ResetPassword : SignInWithPasswordEvent
}
