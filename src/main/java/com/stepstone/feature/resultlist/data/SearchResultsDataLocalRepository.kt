/*
 * Keeps the params and accumulated results of the most recent search in memory, one pair at a
 * time. Storing a page that continues the cached search merges it into the cached results under
 * the new params; any other store replaces the cache.
 */
package com.stepstone.feature.resultlist.data

import app.model.SearchParamsModel
import app.model.SearchResultsDataModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Caches search params for jobs list and it's content for one last search.
 */
@Singleton
class SearchResultsDataLocalRepository @Inject constructor() {

    private var cachedResult: Pair<SearchParamsModel, SearchResultsDataModel>? = null

    fun clear() {
        cachedResult = null
    }

    fun store(params: SearchParamsModel, dataModel: SearchResultsDataModel) {
        cachedResult = if (cachedResult?.first.matches(params)) {
            params to cachedResult!!.second.merge(dataModel)
        } else {
            params to dataModel
        }
    }

    /**
     * Counts as a continuation only when every field but the page matches and the new page is
     * exactly the next one, for example cached page 2 followed by page 3; a repeated page 2
     * replaces the cache.
     */
    private fun SearchParamsModel?.matches(params: SearchParamsModel) = this != null &&
            this.searchCriteriaModel == params.searchCriteriaModel &&
            this.sortKey == params.sortKey &&
            this.sortOrder == params.sortOrder &&
            this.shouldRequestOffersFromMainSectionOnly == params.shouldRequestOffersFromMainSectionOnly &&
            this.pageToLoad + 1 == params.pageToLoad
}
