/*
 * Reports whether the user is logged in and records logins with their optional LoginMethod.
 */
package app.repository

interface SessionRepository {
    fun isLoggedIn(): Boolean
    fun login(loginMethod: LoginMethod?)

    enum class LoginMethod {
        DEFAULT,
        SMART_LOCK,
        MAGIC_LINK,
        FACEBOOK,
        GOOGLE
    }
}
