package app.repository

/**
 * The social sign-in session: signs out of each provider whose login feature is on.
 */
interface ActionCallbacks {
    fun logout()

    fun logoutWithFacebook()

    fun logoutWithGoogle()
}
