/*
 * Converts search criteria between the domain model, the stored RecentSearch entity and the API
 * response, handing the free-text part to SCAutoSuggestMapper. toEntity and toSearchModel carry
 * the same what, where, radius, since date and criteria fields in opposite directions. The country
 * code is supplied only when building the entity and is not read back into the model.
 */
package com.stepstone.base.data.mapper

import alerts.SearchApi
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.base.domain.model.SearchCriteriaModel
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSearchCriteriaMapper @Inject constructor(private val autoSuggestMapper: SCAutoSuggestMapper) {

    fun toEntity(searchModel: SearchCriteriaModel, countryCode: String): RecentSearch {
        return RecentSearch(
            autoSuggestMapper.toEntity(searchModel.what),
            searchModel.where,
            searchModel.radius,
            searchModel.sinceDate,
            searchModel.criteria,
            countryCode)
    }

    /**
     * Reads the fields of whatever SCAbstractSearch is passed in, converting only what through the
     * autosuggest mapper.
     */
    fun toSearchModel(search: SCAbstractSearch): SearchCriteriaModel = with(search) {
        SearchCriteriaModel(autoSuggestMapper.toModel(what), where, radius, sinceDate, criteria)
    }

    fun fromApi(searchApi: SearchApi): SearchCriteriaModel {
        return SearchCriteriaModel(
            searchApi.what,
            searchApi.where,
            searchApi.radius,
            searchApi.sinceDate,
            mutableSetOf<AlertCriteria>().apply {
                // Filters, locations and active locations are merged into one set, so null lists
                // are skipped and elements equal to ones already added are kept only once.
                searchApi.filters?.let { addAll(it) }
                searchApi.locations?.let { addAll(it) }
                searchApi.activeLocations?.let { addAll(it) }
            })
    }

}
