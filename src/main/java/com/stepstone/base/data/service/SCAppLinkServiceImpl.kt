/*
 * Converts app-link URIs into a SearchCriteriaModel. Keyword, location, radius and work type come
 * from query parameters or path segments. Known query parameters are mapped through a configured
 * table to filter categories, and their values are looked up among the stored filter sections for
 * the current country and language. Work-type names and the parameter table are read from string
 * resources once, at construction.
 */
package com.stepstone.base.data.service

import android.app.Application
import android.net.Uri
import background.JobUriResolver
import com.stepstone.base.db.SCDatabaseHelper
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.domain.model.SearchCriteriaModel
import javax.inject.Inject
import app.model.AutoSuggestModel
import app.repository.PreferencesRepository
import app.resources2.StringResourceIds
import util.capitalizeFirstLetter

/**
 *  Implementation of [JobUriResolver]
 */
internal class SCAppLinkServiceImpl @Inject constructor(
    application: Application,
    private val databaseHelper: SCDatabaseHelper,
    private val preferencesRepository: PreferencesRepository,
) : JobUriResolver {

    /**
     * Comma-separated list of work-type path segments, e.g. "a,b" gives {"a", "b"}.
     */
    private val workTypeParams: Set<String> = application.resources.getString(
        StringResourceIds.deep_linking_app_link_search_param_work_types_array
    ).split(",").toSet()

    /**
     * Entries are "param:category" pairs separated by commas. Entries that do not split into
     * exactly two parts are dropped, so "x:y,bad" maps only x to y.
     */
    private val filterParams: Map<String, String> = application.resources.getString(
        StringResourceIds.deep_linking_app_link_search_param_filters_map
    ).split(",").map { it.split(":") }.filter { it.count() == 2 }.associate {
        it.first() to it.last()
    }

    override fun isJobUri(uri: Uri): Boolean {
        //it's not sufficient to verify queryParams, since there may be more params to each search
        val isEligibleForParsing = uri.queryParameterNames.any { filterParams.containsKey(it) }
        // A URI qualifies through a known filter parameter or through having at least two path
        // segments.
        return isEligibleForParsing || uri.pathSegments.size > 1
    }

    override fun resolveJob(uri: Uri): SearchCriteriaModel {
        val keyword = parseKeyword(uri)
        val location = parseLocationFromPath(uri) ?: ""
        // A missing or non-numeric radius becomes -1; a missing keyword or location becomes an
        // empty string.
        val radius = parseRadius(uri) ?: -1
        val filters = buildFilters(uri)

        return SearchCriteriaModel(
            what = AutoSuggestModel(keyword ?: ""),
            where = location,
            radius = radius,
            sinceDate = 0L,
            criteria = AlertCriteria.convertFilterToRecentSearchAlertFilter(filters).toMutableList()
        )
    }

    /**
     * Each pair is (filter category, raw value), and a work type found in the path is appended
     * under "worktype". For each pair, sections of that category are queried and the item whose
     * value equals the raw value is kept. Sections without a match add nothing, and each section
     * adds at most one item.
     */
    private fun buildFilters(uri: Uri): List<FilterItem> {
        val filters = uri.queryParameterNames
            .filter(filterParams::containsKey)
            .map { filterParams[it] to uri.getQueryParameter(it) }
            .toMutableList().apply {
                parseWorkTypeFromPath(uri)?.let {
                    add(WORK_TYPE_FILTER_PAIR to it)
                }
            }

        return filters.flatMap { pair ->
            databaseHelper
                .filterDao
                .queryFilterSections(
                    country = preferencesRepository.getCountry(),
                    language = preferencesRepository.getLanguage(),
                    category = pair.first
                )
                .mapNotNull { section -> section.items?.find { filterItem -> filterItem.value == pair.second } }
        }
    }

    private fun parseRadius(uri: Uri) = uri.getQueryParameter(QUERY_PARAM_RADIUS)?.toIntOrNull()

    /**
     * The "q" parameter wins, with plus signs turned into spaces. Only when it is absent does the
     * path supply the keyword.
     */
    private fun parseKeyword(uri: Uri) =
        uri.getQueryParameter(QUERY_PARAM_KEYWORD)?.replace("+", " ")
            ?: parseKeywordFromPath(uri)

    private fun parseKeywordFromPath(uri: Uri): String? {
        // The keyword is expected right after the work type: index 2 if any segment is a known
        // work type, otherwise index 1. For /jobs/engineer-java/in-berlin, index 1 gives "engineer
        // java" before capitalizeFirstLetter. A segment starting with "in-" is a location, so it
        // yields null.
        var positionAfterWorkType = 1
        if (uri.pathSegments.isNotEmpty()) {
            val matchingWorkType = uri.pathSegments.find { workTypeParams.contains(it) }
            if (matchingWorkType != null) positionAfterWorkType = 2
        }
        val uriElement: String? = uri.pathSegments.getOrNull(positionAfterWorkType)
        return if (uriElement.isNullOrBlank() || uriElement.startsWith("in-")) null else
            uriElement.replace("-", " ").capitalizeFirstLetter()
    }

    /**
     * The first segment starting with "in-" supplies the location with that prefix removed, e.g.
     * "in-berlin" gives "berlin" before capitalizeFirstLetter.
     */
    private fun parseLocationFromPath(uri: Uri): String? =
        uri.pathSegments.find { location ->
            location.startsWith(START_LOCATION_WITH)
        }?.substringAfter(START_LOCATION_WITH)?.capitalizeFirstLetter()

    private fun parseWorkTypeFromPath(uri: Uri): String? =
        uri.pathSegments.find { workType ->
            workTypeParams.contains(workType)
        }

    private companion object {
        const val WORK_TYPE_FILTER_PAIR = "worktype"
        const val QUERY_PARAM_RADIUS = "radius"
        const val QUERY_PARAM_KEYWORD = "q"
        const val START_LOCATION_WITH = "in-"
    }

}
