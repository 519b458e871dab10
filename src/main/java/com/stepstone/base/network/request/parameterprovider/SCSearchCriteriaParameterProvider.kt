/*
 * Turns search criteria into URI query parameters, one method per criterion, each writing into a
 * UriQueryBuilder that the caller owns. Generic and location filters go to
 * SCFiltersUrlParamsProvider after filters=true is marked. Collections of AlertCriteria are
 * flattened into joined strings through Transformer mappers.
 */
package com.stepstone.base.network.request.parameterprovider

import app.jobalert3.Transformer
import app.jobalert3.joinToString
import app.model.AutoSuggestModel
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.util.UriQueryBuilder
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSearchCriteriaParameterProvider @Inject constructor(
    private val filtersUrlParamsProvider: SCFiltersUrlParamsProvider
) {

    /**
     * Location criteria contribute their name, while sectors below contribute their value.
     */
    private val locationNameMapper = Transformer<AlertCriteria, String> { alertCriteria ->
        alertCriteria.criterion.name
    }

    private var sectorNameMapper = Transformer<AlertCriteria, String> { alertCriteria ->
        alertCriteria.criterion.value
    }

    fun addFilters(urlBuilder: UriQueryBuilder, filters: Collection<FilterItem>) {
        // An empty collection adds neither the filters flag nor any filter parameters.
        if (filters.isNotEmpty()) {
            urlBuilder.appendParam("filters", "true")
            filtersUrlParamsProvider.appendFilters(filters, urlBuilder)
        }
    }

    fun addLocationFilters(urlBuilder: UriQueryBuilder, filters: Collection<AlertCriteria>) {
        if (filters.isNotEmpty()) {
            urlBuilder.appendParam("filters", "true")
            filtersUrlParamsProvider.appendRecentSearchFilters(filters, urlBuilder)
        }
    }

    /**
     * -1 means no radius was chosen; any other value, including 0, is sent.
     */
    fun addRadius(urlBuilder: UriQueryBuilder, radius: Int) {
        if (radius != -1) {
            urlBuilder.appendInt("radius", radius)
        }
    }

    fun addSectors(urlBuilder: UriQueryBuilder, sectors: Collection<AlertCriteria>) {
        urlBuilder.appendIfNotEmpty(
            "sectors",
            sectors.joinToString(sectorNameMapper)
        )
    }

    fun addSinceDate(urlBuilder: UriQueryBuilder, sinceDate: Long) {
        // Long.toString is never empty, so the emptiness check cannot skip this value; 0 is sent
        // as "0".
        urlBuilder.appendIfNotEmpty("sinceDate", sinceDate.toString())
    }

    fun addAutoSuggestParams(urlBuilder: UriQueryBuilder, autoSuggestModel: AutoSuggestModel) {
        urlBuilder.appendIfNotEmpty("what", autoSuggestModel.description)
        // The auto-suggest type itself becomes the parameter name, so the pair is appended only
        // when both type and value are present.
        if (autoSuggestModel.type.isNullOrEmpty().not() && autoSuggestModel.value.isNullOrEmpty().not()) {
            urlBuilder.appendIfNotEmpty(autoSuggestModel.type, autoSuggestModel.value)
        }
    }

    fun addWhere(urlBuilder: UriQueryBuilder, where: String?, locations: Collection<AlertCriteria>) {
        // Joined location names take precedence; the free-text where is used only when no location
        // names result.
        val location = locations.joinToString(locationNameMapper)

        urlBuilder.appendIfNotEmpty(
            "where",
            if (!location.isNullOrEmpty()) location else where
        )
    }
}
