/*
 * Declares how a session picks which cookie action to take.
 */
package sessioncookies

interface SessionCookieHandler {

    fun resolveAction(redirectedFromCreateApplyCookie: Boolean) : SessionAction

    enum class SessionAction {
        RELOAD_COOKIES_IN_COOKIE_MANAGER,
        NOTHING,
        LOGOUT
    }
}
