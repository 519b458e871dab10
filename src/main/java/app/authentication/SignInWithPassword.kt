/*
 * Builds the concrete password sign-in route by appending the email.
 */
package app.authentication

data class SignInWithPassword(val email: String) {
    companion object
    val route = "signInWithPassword/$email"
}
