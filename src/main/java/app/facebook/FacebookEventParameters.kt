/*
 * Content id, numeric value and category for a Facebook event. When isSerialized is true,
 * FacebookEventTracker deduplicates the event by content id.
 */
package app.facebook

data class FacebookEventParameters(
    val contentID: String?,
    val value: Double,
    val contentCategory: String?,
    val isSerialized: Boolean = true
)
