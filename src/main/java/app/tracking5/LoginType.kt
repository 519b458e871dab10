/*
 * Lists the login methods plus anonymous, each holding the fixed string stored in
 * adobeAnalyticsParameterValue.
 */
package app.tracking5

enum class LoginType(val adobeAnalyticsParameterValue: String) {
    LOGGED_IN_PASSWORD("logged-in"),
    LOGGED_IN_SMART_LOCK("logged-in_smartlock"),
    LOGGED_IN_MAGIC_LINK("logged-in_magiclink"),
    LOGGED_IN_FACEBOOK("logged-in_social_facebook"),
    LOGGED_IN_GOOGLE("logged-in_social_google"),
    ANONYMOUS("anonymous");
}
