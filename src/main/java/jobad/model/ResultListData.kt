/*
 * Carries the search context and chosen ad for a result list, with every field optional and null
 * by default.
 */
package jobad.model

data class ResultListData(
	val jobAdId: String? = null,
	val harmonisedJobAdId: String? = null,
	val jobAdIds: List<String>? = null,
	val sorting: String? = null,
	val whatText: String? = null,
	val whereText: String? = null,
	val radius: Double? = null,
	val selectedFilters: Map<String, String>? = null,
	val searchType: String? = null,
	val searchFilters: String? = null,
	val resultsReturned: Int? = null,
	val jobAdDetails: JobAdDetails? = null
)
