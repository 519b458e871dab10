/*
 * Builds the concrete sign-in options route by filling in the email.
 */
package app.authentication

data class SignInOptions(val email: String) {
    companion object
    val route = "signInOptions/$email"
}
