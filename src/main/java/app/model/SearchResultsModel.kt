/*
 * Pairs a what query and an optional where with their accumulated search results.
 */
package app.model

data class SearchResultsModel(
    val what: AutoSuggestModel,
    val where: String?,
    val data: SearchResultsDataModel = SearchResultsDataModel()
) {
    override fun toString(): String = "SCSearchResultsModel(what=$what, where=$where, data=$data)"
}
