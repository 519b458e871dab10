/*
 * Bundles filter key-value pairs, an optional current URL and the requested action.
 */
package app.filters

data class UpdateFiltersParams(
    val filters: Map<String, String>,
    val currentUrl: String?,
    val action: FilterAction
)
