package com.stepstone.base.network.request.parameterprovider

import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Supports both filter items and recent search filters
 */
@Singleton
class SCFiltersUrlParamsProvider @Inject constructor() {

    fun appendFilters(
        filters: Collection<FilterItem>,
        uriBuilder: UriQueryBuilder
    ) {
        appendParams(uriBuilder, filters)
    }

    fun appendRecentSearchFilters(
        recentSearchFilters: Collection<AlertCriteria>,
        uriBuilder: UriQueryBuilder
    ) {
        // Each recent search criterion is reduced to its filter item, so both entry points follow
        // the same rules.
        val filters = recentSearchFilters.map { it.filterItem }
        appendParams(uriBuilder, filters)
    }

    private fun appendParams(
        uriBuilder: UriQueryBuilder,
        filters: Collection<FilterItem>
    ) {
        // Excluded items are dropped. The parameter name comes from the parent when a parent id is
        // set, otherwise from the item's section.
        filters
            .filter { !it.isExcluded }
            .map {
                val urlParam = when {
                    // A set parent id wins even when the parent is null. The item is then skipped,
                    // and the section is not used instead.
                    it.parentId != null -> it.parent?.itemsUrlParam
                    it.section != null -> it.section?.itemsUrlParam
                    else -> null
                }
                Pair(urlParam, it.value)
            }
            .mapNotNull { (urlParam, urlValues) ->
                if (urlParam != null && urlValues != null) {
                    Pair(urlParam, urlValues)
                } else {
                    null
                }
            }
            .forEach { (urlParam, urlValues) ->
                uriBuilder.appendParam(urlParam, urlValues)
            }
    }
}
