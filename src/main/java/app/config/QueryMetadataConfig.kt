/*
 * Carries five string query metadata values as one immutable data class.
 */
package app.config

data class QueryMetadataConfig(
    val appName: String,
    val client: String,
    val country: String,
    val installId: String,
    val language: String,
)
