/*
 * Closed set of login methods, each a singleton object that supplies a fixed string key through
 * the shared abstract property.
 */
package app.auth

sealed class LoginMethod {
    abstract val key: String

    object EmailLoginMethod : LoginMethod() {
        override val key = "email"
    }

    object MagicLinkLoginMethod : LoginMethod() {
        override val key = "magicLink"
    }

    object FacebookLoginMethod : LoginMethod() {
        override val key = "facebook"
    }

    object GoogleLoginMethod : LoginMethod() {
        override val key = "google"
    }
}
