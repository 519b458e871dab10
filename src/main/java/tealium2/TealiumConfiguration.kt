package tealium2

/**
 * Once uppercased, environment must match an Environment constant, or building throws.
 */
data class TealiumConfiguration(
    val account: String,
    val profile: String,
    val environment: String,
    val dataSource: String? = null
)
