/*
 * Keeps the result list's active filters and its quick-filter sections, and derives a badge count,
 * the active quick filters and a hint flag from them. On creation it loads the recently used
 * filters and, if quick filters are enabled, the validated available sections. User changes go
 * through toggleInstantFilter or saveFilters. These persist the new map first and publish it only
 * after persistence completes, so a failed save leaves the published filters unchanged.
 */
package com.stepstone.feature.resultlist.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import background.FeatureResolver
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.util.SCFilterSectionUtil
import com.stepstone.feature.resultlist.domain.GetRecentSearchFiltersUseCase
import com.stepstone.feature.resultlist.domain.ProvideValidatedQuickFiltersUseCase
import com.stepstone.feature.resultlist.domain.UpdateRecentSearchFiltersUseCase
import com.stepstone.feature.resultlist.domain.interactor.GetAvailableFilterSectionsUseCase
import com.stepstone.feature.resultlist.domain.interactor.SearchParamsUseCase
import app.experiments.FeatureFlag
import obvania.SortingOption
import logging.Logger
import app.repository.ConfigRepository
import resultcode.ResultCodeResolver
import util.combineWith
import javax.inject.Inject

/**
 * View model for requesting filters
 */
class FiltersButtonViewModel @Inject constructor(
    private val recentSearchFiltersUseCase: GetRecentSearchFiltersUseCase,
    private val updateRecentSearchFiltersUseCase: UpdateRecentSearchFiltersUseCase,
    private val searchParamsUseCase: SearchParamsUseCase,
    private val filterSectionUtil: SCFilterSectionUtil,
    private val featureResolver: FeatureResolver,
    private val configRepository: ConfigRepository,
    private val getAvailableFilterSectionsUseCase: GetAvailableFilterSectionsUseCase,
    private val provideValidatedQuickFiltersUseCase: ProvideValidatedQuickFiltersUseCase,
    private val quickFiltersConfigProvider: QuickFiltersConfigProvider
) : ViewModel() {

    /**
     * Stays null until loadRecentFilters succeeds. After that it is replaced only by a completed
     * save.
     */
    private val _filtersLiveData: MutableLiveData<HashMap<FilterSection, ArrayList<FilterItem>>> = MutableLiveData()
    val filtersLiveData: LiveData<HashMap<FilterSection, ArrayList<FilterItem>>> = _filtersLiveData

    val filterCountLiveData: LiveData<Int> = _filtersLiveData.map { filterSectionUtil.countItems(it) }

    private val _filterSectionsLiveData = MutableLiveData<List<ResultListFilter>>(emptyList())
    val filterSectionsLiveData: LiveData<List<ResultListFilter>> = _filterSectionsLiveData

    /**
     * Keeps the sections whose server id matches a key of the active filter map. Example: with
     * sections A and B and an active map keyed by section B, only B is emitted. Null inputs are
     * treated as empty.
     */
    val visibleInstantFilters: LiveData<List<ResultListFilter>> =
        _filterSectionsLiveData.combineWith(_filtersLiveData)
            .map { (sections, activeFilters) ->
                val activeTypes = (activeFilters ?: emptyMap()).keys.map { it.serverId }
                (sections ?: emptyList()).filter { it.type.sectionServerId in activeTypes }
            }

    /**
     * The hint shows only when quick filters are enabled, a caller asked for it, and at least one
     * section is loaded.
     */
    private val _shouldDisplayHintLiveData = MutableLiveData(false)
    val shouldDisplayHintLiveData: LiveData<Boolean> = _shouldDisplayHintLiveData
        .combineWith(_filterSectionsLiveData)
        .map { (showHint, sections) ->
            isQuickFiltersEnabled() && showHint && sections.isNotEmpty()
        }

    /**
     * Passed to groupBySection when grouping the loaded recent filters.
     */
    val source = "search_results"

    /**
     * Placed after the LiveData properties, so they are already initialized when these loads post
     * results.
     */
    init {
        loadRecentFilters()
        fetchAvailableFilterSections()
    }

    /**
     * These getters query the resolver and config on every read; nothing is cached.
     */
    val isFilterHintEnabled
        get() = featureResolver.isEnabled(FeatureFlag.SHOW_RESULT_LIST_FILTER_HINT)

    val isRemoteEnabled
        get() = configRepository.shouldRequestFilters()

    val isLocalEnabled
        get() = configRepository.isSearchResultsSortingEnabled()

    /**
     * Raw sections go through validation first, and only the validated list reaches
     * updateFilterSections. No error callback is passed.
     */
    fun fetchAvailableFilterSections() {
        if (isQuickFiltersEnabled()) {
            getAvailableFilterSectionsUseCase.execute(
                onSuccess = { filterSectionList ->
                    provideValidatedQuickFiltersUseCase.execute(filterSectionList, onSuccess = {
                        updateFilterSections(it)
                    })
                }
            )
        }
    }

    /**
     * Works on a copy, so saveFilters can still compare the new map against the current value.
     */
    fun toggleInstantFilter(clickedInstantFilterServerId: String) {
        val updatedFilters = HashMap(_filtersLiveData.value ?: hashMapOf())
        val instant = _filterSectionsLiveData.value
            ?.filterIsInstance<ResultListFilter.InstantFilter>()
            ?.first { it.type.sectionServerId == clickedInstantFilterServerId } ?: return
        // A filter counts as active when it currently appears in visibleInstantFilters.
        val isActive = visibleInstantFilters.value?.any { it.type.sectionServerId == clickedInstantFilterServerId } == true
        // Deactivating drops the whole section entry. Activating sets the section to only this
        // filter's item, replacing any other items in that section.
        if (isActive) {
            updatedFilters.remove(instant.section)  // remove filter

            saveFilters(updatedFilters)
        } else {
            updatedFilters[instant.section] = arrayListOf(instant.filterItem)

            saveFilters(updatedFilters)
        }
    }

    /**
     * postValue lets the callback run off the main thread. On failure the error is only logged and
     * the filters keep their current value.
     */
    fun loadRecentFilters() {
        recentSearchFiltersUseCase.execute(
            onSuccess = { recentSearchFilters ->
                _filtersLiveData.postValue(filterSectionUtil.groupBySection(recentSearchFilters, source))
            },
            onError = {
                Logger.error(it, "GetRecentSearchFiltersUseCase Failed")
            }
        )
    }

    fun setShouldDisplayHint(show: Boolean) {
        _shouldDisplayHintLiveData.postValue(show)
    }

    /**
     * Skips posting when the list equals the current value, so observers are not re-notified with
     * identical sections.
     */
    private fun updateFilterSections(updatedList: List<ResultListFilter>) {
        val currentList = _filterSectionsLiveData.value
        if (currentList != updatedList) {
            _filterSectionsLiveData.postValue(updatedList)
        }
    }

    /**
     * Nothing is written when the items are unchanged. The LiveData updates only in onComplete,
     * after persistence succeeds.
     */
    fun saveFilters(newFilters: HashMap<FilterSection, ArrayList<FilterItem>>) {
        val oldFilters = _filtersLiveData.value ?: hashMapOf()

        if (hasFiltersChanged(oldFilters, newFilters)) {
            // The use case expects nullable items, so the map is cast rather than copied.
            @Suppress("UNCHECKED_CAST")
            updateRecentSearchFiltersUseCase.execute(
                newFilters as HashMap<FilterSection, ArrayList<FilterItem?>>,
                onComplete = { _filtersLiveData.postValue(newFilters) },
                onError = { error -> Logger.error(error, "UpdateRecentSearchFiltersUseCase failed") }
            )
        }
    }

    /**
     * Compares only the flattened items, ignoring section keys and order. Example: {S:[a,b]}
     * versus {S:[b,a]} gives two items each, which sort to the same sequence, so the result is
     * false. A size difference returns true without sorting.
     */
    private fun hasFiltersChanged(
        old: HashMap<FilterSection, ArrayList<FilterItem>>,
        new: HashMap<FilterSection, ArrayList<FilterItem>>
    ): Boolean {
        val oldItems = old.values.flatten()
        val newItems = new.values.flatten()

        if (oldItems.size != newItems.size) return true

        val sortedOldItems = oldItems.sortedWith(FilterItem.ItemComparator())
        val sortedNewItems = newItems.sortedWith(FilterItem.ItemComparator())

        return sortedOldItems.zip(sortedNewItems).any { (item1, item2) -> item1 != item2 }
    }

    fun setSortingOption(sortingOption: SortingOption) {
        searchParamsUseCase.updateSorting(sortingOption)
    }

    /**
     * Disposes the four use cases that this class starts with execute.
     */
    override fun onCleared() {
        recentSearchFiltersUseCase.dispose()
        updateRecentSearchFiltersUseCase.dispose()
        getAvailableFilterSectionsUseCase.dispose()
        provideValidatedQuickFiltersUseCase.dispose()
        super.onCleared()
    }

    /**
     * Recomputed from the remote and local config flags on every read.
     */
    val combinedFlags
        get() = ResultCodeResolver.resolveCode(isRemoteEnabled, isLocalEnabled)

    fun isQuickFiltersEnabled() = quickFiltersConfigProvider.isQuickFiltersEnabled
}
