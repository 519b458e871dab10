package app.repository

/**
 * Enabled and available are separate checks with separate answers.
 */
interface FlagsProvider {
    fun isEnabled(): Boolean
    fun isAvailable(): Boolean
}
