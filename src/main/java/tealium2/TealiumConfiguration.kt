package tealium2

/**
 * Once uppercased, environment must match an h_2 constant, or building throws.
 */
data class TealiumConfiguration(
    val account: String,
    val profile: String,
    val environment: String,
    val dataSource: String? = null
)
