package app.config

/**
 * Text appended to another user agent, e.g. " MobileApp/Android/1.2.3".
 */
data class UserAgentSuffix(val value: String)
