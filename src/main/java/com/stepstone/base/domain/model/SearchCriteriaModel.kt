/*
 * Holds one search: keyword suggestion, free-text location, radius, start date, filter items and a
 * mixed list of alert criteria. The criteria list holds three kinds, told apart by the criterion's
 * isLocation and isSector flags: locations, sectors, and everything else, which counts as filters.
 * The derived properties filter the list again on every read, and the replace methods swap one
 * kind in place. As a result, views taken earlier do not track later changes.
 */
package com.stepstone.base.domain.model

import app.model.AutoSuggestModel
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.FilterItem
import java.io.Serializable

/**
 * Aggregates alert criteria
 */
data class SearchCriteriaModel @JvmOverloads constructor(var what: AutoSuggestModel = AutoSuggestModel(),
                                                           var where: String = "",
                                                           var radius: Int = -1,
                                                           val sinceDate: Long = 0,
                                                           var criteria: MutableCollection<AlertCriteria> = arrayListOf(),
                                                           val filterItems: List<FilterItem> = emptyList()) : Serializable {

    /**
     * Copies into a fresh mutable criteria list, so replace calls on the copy leave the source
     * untouched. The what and filterItems values are shared, not copied.
     */
    constructor(searchCriteriaModel: SearchCriteriaModel) :
            this(searchCriteriaModel.what,
                    searchCriteriaModel.where,
                    searchCriteriaModel.radius,
                    searchCriteriaModel.sinceDate,
                    searchCriteriaModel.criteria.toMutableList(),
                    searchCriteriaModel.filterItems)

    companion object {
        fun createDefault(): SearchCriteriaModel = SearchCriteriaModel()
    }

    /**
     * Joins location criterion names with commas, so locations named A and B give "A,B". With no
     * location criteria it falls back to the free-text where.
     */
    val displayWhere: String
        get() = locationCriteria
                .takeIf { it.isNotEmpty() }
                ?.joinToString(",") { nameOf(it) }
                ?: where

    /**
     * Holds the keys of filter-kind criteria only, not locations or sectors.
     */
    val criteriaNames: List<String>
        get() = filterCriteria.map { it.criterion.key }

    val filterCriteria: Collection<AlertCriteria>
        get() = criteria.filter { isFilterItem(it) }

    val locationCriteria: Collection<AlertCriteria>
        get() = criteria.filter { isLocationItem(it) }

    val sectorCriteria: Collection<AlertCriteria>
        get() = criteria.filter { isSectorItem(it) }

    /**
     * Only the keyword description and where are checked, so radius and the criteria list are
     * ignored here.
     */
    fun isEmptyCriteria(): Boolean {
        return what.description.isEmpty() && where.isEmpty()
    }

    /**
     * All existing filter-kind entries are removed before adding, so an empty collection clears
     * the filters. Incoming items are appended without checking their kind.
     */
    fun replaceFilters(filters: Collection<AlertCriteria>) {
        criteria.removeAll { isFilterItem(it) }
        criteria.addAll(filters)
    }

    fun replaceLocations(locations: Collection<AlertCriteria>) {
        criteria.removeAll { isLocationItem(it) }
        criteria.addAll(locations)
    }

    fun replaceSectors(sectors: Collection<AlertCriteria>) {
        criteria.removeAll { isSectorItem(it) }
        criteria.addAll(sectors)
    }

    private fun isSectorItem(item: AlertCriteria) = item.criterion.isSector

    /**
     * A criterion flagged as neither location nor sector is a filter. One flagged as both counts
     * as both a location and a sector.
     */
    private fun isFilterItem(item: AlertCriteria) = !item.criterion.isLocation && !item.criterion.isSector

    private fun isLocationItem(item: AlertCriteria) = item.criterion.isLocation

    private fun nameOf(item: AlertCriteria) = item.criterion.name

}
