/*
 * Links a stored search id to the country code and the time the search was run.
 */
package app.model

data class RecentSearchModel(
    val searchId: Int,
    val dateExecuted: Long,
    val countryCode: String
) {
    override fun toString() = "SCRecentSearchModel(searchId=$searchId, dateExecuted=$dateExecuted, countryCode=$countryCode)"
}
