/*
 * Packs the inputs of one search request: the criteria, the page to load, the sort key and order,
 * and whether to request offers from the main section only.
 */
package app.model

import com.stepstone.base.domain.model.SearchCriteriaModel

data class SearchParamsModel(
    val searchCriteriaModel: SearchCriteriaModel,
    val pageToLoad: Int,
    val sortKey: String,
    val sortOrder: String,
    val shouldRequestOffersFromMainSectionOnly: Boolean
) {
    override fun toString() =
        "SCSearchParamsModel(searchCriteriaModel=$searchCriteriaModel, pageToLoad=$pageToLoad, sortKey=$sortKey, sortOrder=$sortOrder, shouldRequestOffersFromMainSectionOnly=$shouldRequestOffersFromMainSectionOnly)"
}
