/*
 * Names the forgotten-password destination route, also used to choose its top bar title.
 */
package app.authentication

object ForgottenPasswordRoute {
    val route = "forgottenPassword"
}
