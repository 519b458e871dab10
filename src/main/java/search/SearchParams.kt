package search

/**
 * The search an alert is created from: what, where, radius and the selected filter names.
 */
data class SearchParams(
    val title: String? = null,
    val location: String? = null,
    val radius: Int? = null,
    val selectedFilters: List<String>? = null,
)
