package alerts

/**
 * The kind of criteria list requested from the criteria endpoint; [getQueryParamValue] is its
 * "type" parameter.
 */
enum class FilterCategory(private val queryParamValue: String) {
    LOCATIONS("locations"),
    SECTORS("sectors");

    fun getQueryParamValue(): String = queryParamValue
}
