/*
 * A search's what and where text, plus an integer radius that may be null.
 */
package jobad.model

data class SearchCriteria(
	val what: String,
	val where: String,
	val radius: Int?
)
