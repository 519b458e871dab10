/*
 * Adjust setup values; the ID providers are called whenever global parameters are refreshed.
 */
package analytics

data class AdjustConfiguration(
    val appToken: String,
    val isInEEA: Boolean = false,
    val isProduction: Boolean,
    val userIDProvider: () -> String?,
    val appCountryIDProvider: () -> String? = { null }
)
