package app.config2

/**
 * The backend the app talks to: Dev, Pat (staging) and Prod have fixed hosts per brand, Custom
 * carries its own host.
 */
sealed class Environment {
    data object Dev : Environment()
    data object Pat : Environment()
    data object Prod : Environment()
    data class Custom(val url: String) : Environment()
}
