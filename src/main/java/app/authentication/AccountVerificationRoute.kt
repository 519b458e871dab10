/*
 * Names the start destination route of the authentication navigation graph.
 */
package app.authentication

object AccountVerificationRoute {
    val route = "accountVerification"
}
