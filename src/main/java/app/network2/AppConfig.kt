package app.network2

/**
 * The app as the harmonised servers see it: its name, version and the OS version, sent in the
 * user agent and with the API key.
 */
data class AppConfig(
    val appName: String,
    val appVersion: String,
    val osVersion: String,
)
