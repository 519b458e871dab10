/*
 * Applies a filter selection to the most recent search and stores the result. The latest search is
 * loaded if present. Its criteria are rebuilt from every selected filter list, its date is set to
 * now, and the same criteria are pushed to searchParamsRepository. The result is then saved as a
 * new recent search, or, if matching searches exist, the first match only gets its date refreshed.
 * The chain is subscribed on the IO scheduler.
 */
package com.stepstone.feature.resultlist.domain

import app.repository.RecentSearchRepository
import app.repository.SearchParamsRepository
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import usecase.BaseCompletableUseCase
import javax.inject.Inject

class UpdateRecentSearchFiltersUseCase @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
    private val searchParamsRepository: SearchParamsRepository,
    private val dateProvider: SCDateProvider,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    private val rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<HashMap<FilterSection, ArrayList<FilterItem?>>>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager,
) {
    /**
     * Null params throw IllegalStateException when the Completable is built, not as an error
     * inside the stream.
     */
    override fun buildUseCaseCompletable(params: HashMap<FilterSection, ArrayList<FilterItem?>>?): Completable =
        params?.let {
            // When no latest search is present, the stream is empty and completes without saving
            // or updating anything.
            recentSearchRepository.getLatestSearch().filter { it.isPresent }
                .map { it.get() }
                .map { applySelectedFilters(it, params) }
                .flatMapCompletable { updatedRecentSearch ->
                    // Insert the search unless a matching one is already stored
                    recentSearchRepository.getRecentSearches(updatedRecentSearch)
                        .flatMapCompletable { existingRecentSearches ->
                            if (existingRecentSearches.isEmpty())
                                // With several matching searches, only the first one's date is
                                // updated and no duplicate is inserted.
                                recentSearchRepository.saveSearch(updatedRecentSearch)
                            else
                                recentSearchRepository.updateRecentSearchDate(existingRecentSearches.first().id)
                        }
                }
                .subscribeOn(rxFactory.getIoScheduler())

        } ?: throw IllegalStateException("SelectedFilters should not be null")
    private fun applySelectedFilters(
        recentSearch: RecentSearch,
        selectedFilters: HashMap<FilterSection, ArrayList<FilterItem?>>,
    ): RecentSearch {
        // The new criteria and date are set on the object built from recentSearch, not on
        // recentSearch itself.
        val updatedRecentSearch = RecentSearch(recentSearch)
        val alertCriteria = ArrayList<AlertCriteria>()
            .apply {
                // Criteria from all sections are flattened into one list. The order follows the
                // HashMap's iteration order.
                selectedFilters.values.forEach { alertList ->
                    addAll(AlertCriteria.convertFilterToRecentSearchAlertFilter(alertList))
                }
            }
        updatedRecentSearch.criteria = alertCriteria
        updatedRecentSearch.date = dateProvider.now()
        // The filters are pushed here, inside the map step, before the save or update runs. They
        // stay set even if persisting later fails.
        searchParamsRepository.setFilters(alertCriteria)
        return updatedRecentSearch
    }
}
