package errors

/**
 * Why a sign-in ended without a session: refused by the server, cancelled by the user, or refused
 * with a message the screen shows (code is its string resource).
 */
sealed class SignInException(message: String) : Exception(message) {
    object SignInFailed : SignInException("Sign in failed")

    object Cancelled : SignInException("Sign in cancelled")

    class CodedError(val code: Int) : SignInException("Sign in failed")
}
