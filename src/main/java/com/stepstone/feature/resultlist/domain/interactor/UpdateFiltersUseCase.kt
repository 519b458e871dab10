/*
 * Applies a filter change to the latest stored recent search, then records the current search URL
 * in preferences. buildUseCaseCompletable checks connectivity, picks one of three branches from
 * the action (merge in new filters, drop specific values, or clear everything) and runs the URL
 * write only after that branch completes. Each branch reads the latest search, copies it with new
 * criteria and the current time, pushes those criteria to searchParamsRepository.setFilters and
 * then stores the copy through saveRecentSearch. Filters arrive as a map of param name to a comma
 * separated value string.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.filters.FilterAction
import app.filters.UpdateFiltersParams
import repository.FiltersRepository
import app.repository.PreferencesRepository
import app.repository.RecentSearchRepository
import app.repository.SearchParamsRepository
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import java.util.Optional
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import io.reactivex.Single
import network.SimpleErrorRequest
import javax.inject.Inject
import usecase.BaseCompletableUseCase

/**
 * Use case responsible for adding / updating / removing filters in current search parameters and storing it as a new search.
 */
internal class UpdateFiltersUseCase @Inject constructor(
    private val filtersRepository: FiltersRepository,
    private val recentSearchRepository: RecentSearchRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val connectionChecker: SCConnectionChecker,
    private val preferencesRepository: PreferencesRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<UpdateFiltersParams>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * Maps filter param names to their filter section keys.
     */
    private fun String.toFilterSectionKey(): String =
        when (this) {
            "disciplines" -> "sector"
            "cities" -> "geocity"
            "contractTypes" -> "statute"
            "applicationMethod" -> "application_method"
            "detectedLanguages" -> "detected_languages"
            "regions" -> "georegion"
            "worktypes" -> "worktype"
            "experiences" -> "experience"
            else -> this
        }

    /**
     * Groups comma separated filter params by their filter section e.g. filters=Ausbildung,Frisör turns into [Ausbildung, Frisör]
     */
    private fun parseFilterParams(filters: Map<String, String>): Map<String, List<String>> =
        filters.mapValues {
            // Blank pieces are dropped, so "Ausbildung, ,Frisör," gives [Ausbildung, Frisör] and
            // an empty value gives an empty list.
            it.value.split(",").map(String::trim).filter(String::isNotEmpty)
        }

    /**
     * Groups provided filters by their section
     */
    private fun groupFiltersBySection(
        sections: List<FilterSection>,
        parsedFilters: Map<String, List<String>>
    ): HashMap<FilterSection, ArrayList<FilterItem>> {
        val groupedFilters = hashMapOf<FilterSection, ArrayList<FilterItem>>()
        // Two param names that normalise to the same key, such as "cities" and "geocity", collide
        // here, and mapKeys keeps only the later entry's values.
        val normalizedFilters = parsedFilters.mapKeys { (key, _) -> key.toFilterSectionKey() }

        normalizedFilters.forEach { (key, value) ->
            val section = sections.find { it.serverId == key }
            if (section != null) {
                // Matching against item values is exact and case sensitive, unlike the lowercased
                // comparison used when removing.
                val items = section.items.filter { value.contains(it.value) }
                val selectedItems = ArrayList(items)
                // Sections where no value matched are left out, so the result only holds sections
                // with at least one item.
                if (selectedItems.isNotEmpty()) {
                    groupedFilters[section] = selectedItems
                }
            }
        }

        return groupedFilters
    }

    private fun saveRecentSearch(recentSearch: RecentSearch): Completable =
        recentSearchRepository.getRecentSearches(recentSearch).flatMapCompletable { existing ->
            when {
                // With no match the search is inserted; otherwise only the date of the first match
                // is refreshed through its id.
                existing.isEmpty() -> recentSearchRepository.saveSearch(recentSearch)
                else -> recentSearchRepository.updateRecentSearchDate(existing.first().id)
            }
        }

    /**
     * Removes all filters from the stored recent search.
     */
    private fun removeAllRecentSearches(): Completable =
        recentSearchRepository.getLatestSearch()
            .filter(Optional<RecentSearch>::isPresent)
            .map(Optional<RecentSearch>::get)
            .flatMapCompletable { recentSearch ->
                val updatedSearch = RecentSearch(recentSearch).apply {
                    // If there is no latest search, the Optional filter ends the stream empty, and
                    // the branch completes without touching search params or storage.
                    criteria = arrayListOf()
                    date = System.currentTimeMillis()
                }
                // This runs as a direct side effect when the lambda executes, before the returned
                // save Completable is subscribed.
                searchParamsRepository.setFilters(arrayListOf())
                saveRecentSearch(updatedSearch)
            }
            .subscribeOn(rxFactory.getIoScheduler())

    /**
     * Removes specific filters.
     *
     * @param filtersToRemove Filters to remove, where key represents filter name and value the
     * item name e.g. experiences=Ausbildung
     */
    private fun removeSpecificFilters(filtersToRemove: Map<String, String>): Completable {
        val parsedFilters = parseFilterParams(filtersToRemove)
        // Values from all param names are pooled, so "experiences=Ausbildung" removes any
        // criterion whose item value equals "ausbildung" ignoring case, in any section. Criteria
        // with a null value never match and are kept.
        val filterValues = parsedFilters.values.flatten().map(String::lowercase)

        return recentSearchRepository.getLatestSearch()
            .filter(Optional<RecentSearch>::isPresent)
            .map(Optional<RecentSearch>::get)
            .flatMapCompletable { recentSearch ->
                val updatedFilters = recentSearch.criteria.filter { filter ->
                    filter.filterItem.value?.lowercase() !in filterValues
                }

                when {
                    // When every criterion is removed, this delegates to the REMOVE_ALL path,
                    // which reads the latest search again and stores it with empty criteria.
                    updatedFilters.isEmpty() -> removeAllRecentSearches()
                    else -> {
                        val updatedSearch = RecentSearch(recentSearch).apply {
                            criteria = ArrayList(updatedFilters)
                            date = System.currentTimeMillis()
                        }
                        // toList hands setFilters its own list rather than the search's ArrayList.
                        searchParamsRepository.setFilters(updatedSearch.criteria.toList())
                        saveRecentSearch(updatedSearch)
                    }
                }
            }
            .subscribeOn(rxFactory.getIoScheduler())
    }

    /**
     * Adds the given filters to the stored recent search, fetching the filter sections first if none are stored.
     *
     * @param filters Filters to update, where key represents filter name and value the
     * item name e.g. experiences=Ausbildung
     */
    private fun saveFilters(filters: Map<String, String>): Completable =
        filtersRepository.loadCachedFilters()
            .flatMap { sections ->
                if (sections.isEmpty()) {
                    // An empty cache triggers one refresh and reload. If it is still empty,
                    // grouping yields an empty map and applyFilterMap re-saves the existing
                    // criteria with a new date.
                    filtersRepository.refreshFilters().andThen(filtersRepository.loadCachedFilters())
                } else {
                    Single.just(sections)
                }
            }
            .map { allSections ->
                val parsedFilters = parseFilterParams(filters)
                groupFiltersBySection(allSections, parsedFilters)
            }
            .flatMapCompletable { groupedFilters ->
                applyFilterMap(groupedFilters)
            }
            .subscribeOn(rxFactory.getIoScheduler())

    private fun applyFilterMap(groupedFilters: HashMap<FilterSection, ArrayList<FilterItem>>): Completable =
        recentSearchRepository.getLatestSearch()
            .filter(Optional<RecentSearch>::isPresent)
            .map(Optional<RecentSearch>::get)
            .flatMapCompletable { recentSearch ->
                // Merges the new filters into the existing ones per section, keeping the first of duplicates
                recentSearch.criteria
                    .groupBy { alertCriteria ->
                        alertCriteria.filterItem.section?.serverId?.trim().orEmpty()
                    }
                    .toMutableMap()
                    .also { filtersBySection ->
                        groupedFilters.forEach { (section, items) ->
                            val sectionKey = section.serverId.trim()
                            // Criteria without a section share the "" key, so they stay grouped
                            // together and survive the merge.
                            val existingItems = filtersBySection[sectionKey].orEmpty()
                            val newItems = AlertCriteria.convertFilterToRecentSearchAlertFilter(items)
                            // Existing items come first, so distinctBy keeps them over new ones.
                            // For example, existing sector:IT plus new sector:IT and sector:HR
                            // gives IT (the existing entry) and HR (the new one).
                            val mergedItems = (existingItems + newItems)
                                .distinctBy {
                                    "${it.filterItem.section?.serverId?.trim()}:${it.filterItem.value?.trim()}"
                                }
                            // groupBy and toMutableMap keep insertion order, so known sections
                            // stay in place and sections new to this search are appended at the
                            // end of the flattened criteria.
                            filtersBySection[sectionKey] = mergedItems
                        }
                    }
                    .values
                    .flatten()
                    .let { allFilters ->
                        val updatedSearch = RecentSearch(recentSearch).apply {
                            criteria = ArrayList(allFilters)
                            date = System.currentTimeMillis()
                        }
                        searchParamsRepository.setFilters(updatedSearch.criteria.toList())
                        saveRecentSearch(updatedSearch)
                    }
            }

    /**
     * Saves the URL of the current search.
     */
    private fun saveRecentSearchUrl(currentUrl: String?) =
        Completable.fromAction {
            // A null URL leaves the stored preference unchanged. Any non-null string, including an
            // empty one, overwrites it.
            currentUrl?.let {
                if (it.isNotEmpty()) {
                    preferencesRepository.writeString(RECENT_SEARCH_URL, it)
                } else {
                    preferencesRepository.writeString(RECENT_SEARCH_URL, "")
                }
            }
        }
            .subscribeOn(rxFactory.getIoScheduler())


    override fun buildUseCaseCompletable(params: UpdateFiltersParams?): Completable {
        // Null params act as REMOVE_ALL with no URL, so the saved URL is kept.
        val params = params ?: UpdateFiltersParams(filters = emptyMap(), currentUrl = null, action = FilterAction.REMOVE_ALL)

        // Connectivity is checked once, synchronously, when the Completable is built. Offline, no
        // repository is touched and the URL is not written.
        if (!connectionChecker.isConnected()) {
            return Completable.error(SimpleErrorRequest(NoConnectionError()))
        }

        val baseAction = when (params.action) {
            FilterAction.SAVE_OR_UPDATE -> saveFilters(params.filters)
            FilterAction.REMOVE_SPECIFIC -> removeSpecificFilters(params.filters)
            FilterAction.REMOVE_ALL -> removeAllRecentSearches()
        }

        // andThen writes the URL only if the branch completes. A branch error skips it, but a
        // branch that found no latest search still writes it.
        return baseAction.andThen(saveRecentSearchUrl(params.currentUrl))
    }

    private companion object {
        private const val RECENT_SEARCH_URL = "recentSearchUrl"
    }
}
