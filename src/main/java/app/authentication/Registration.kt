/*
 * Builds the concrete registration route, filling the registration/{email} template with the given
 * email.
 */
package app.authentication

data class Registration(val email: String) {
    companion object
    val route = "registration/$email"
}
