/*
 * Lists the sources a login can start from, with UNDEFINED as the fallback.
 */
package login

enum class LoginSource {
    ONBOARDING,
    APPLY,
    PROFILE,
    MY_JOBS,
    SUGGESTED,
    UNDEFINED,
    HARD_LOGIN_WALL
}
