package app.search

/**
 * The what/where/radius of the latest search, offered when no alert exists yet; empty by default.
 */
data class SearchParameters(
    val keyword: String = "",
    val location: String = "",
    val radius: Int = 0
)
