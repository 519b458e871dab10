/*
 * Runs the search screen's startup. attach starts a background query for recent searches in the
 * stored country, and onSuccess sends that list to the state context, restores the current
 * criteria, then moves to the idle state or to CheckIntentState. Where the criteria come from
 * depends on savedState. Without a bundle they come from the search params repository or from the
 * first recent search. With a bundle they come from its "currentSearch" entry, which
 * handleActivityResult can also update.
 */
package com.stepstone.base.screen.search.fragment.state

import android.content.Intent
import android.os.Bundle
import app.model.AutoSuggestModel
import app.repository.PreferencesRepository
import app.repository.SearchParamsRepository
import app.task.DatabaseTask
import app.task.ResultCallback
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.screen.search.fragment.SearchFragment
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig
import javax.inject.Provider

/**
 * Loads recent searches for the current country from the database and restores the last search,
 * if it exists, continuing to [CheckIntentState], or continues to [SCIdleState].
 */
internal class LoadRecentSearchesState(
        private val savedState: Bundle?,
        private val startIdle: Boolean,
        private val preferencesRepository: PreferencesRepository,
        private val searchCriteriaMapper: SCSearchCriteriaMapper,
        private val resultListSearchBarConfig: ResultListSearchBarConfig,
        private val searchParamsRepository: SearchParamsRepository,
        private val idleStateProvider: Provider<SCIdleState>,
        private val checkIntentStateFactory: CheckIntentState.CheckIntentStateFactory,
        connectionChecker: SCConnectionChecker) : BaseSearchState(connectionChecker), ResultCallback<List<RecentSearch>> {

    interface LoadRecentSearchesStateFactory {

        fun create(savedState: Bundle?, startIdle: Boolean): LoadRecentSearchesState

    }

    /**
     * With the search bar config enabled, the repository's criteria are used and the list is
     * ignored. Otherwise the first entry is mapped, so the list must not be empty.
     */
    private fun restoreFromRecentSearches(recentSearches: List<RecentSearch>) {
        if (resultListSearchBarConfig.getSearchBarEnabled()) {
            val searchCriteriaModel = searchParamsRepository.getCriteria()
            stateContext.applySearchCriteria(searchCriteriaModel)
        } else {
            val lastSearch = recentSearches[0]
            val searchCriteriaModel = searchCriteriaMapper.toSearchModel(lastSearch)
            stateContext.applySearchCriteria(searchCriteriaModel)
        }
    }

    private fun restoreSearchFromBundle() {
        // A missing key, or a value of another type, gives null and leaves the context's criteria
        // unchanged.
        val currentSearch = savedState?.getSerializable("currentSearch") as? SearchCriteriaModel

        if (currentSearch != null) {
            stateContext.applySearchCriteria(currentSearch)
        }
    }

    /**
     * A saved bundle takes priority over the database list. onSuccess calls this only with a
     * non-empty list.
     */
    private fun restoreSearch(recentSearches: List<RecentSearch>) {
        if (null == savedState) {
            restoreFromRecentSearches(recentSearches)
        } else {
            restoreSearchFromBundle()
        }
    }

    /**
     * Only acts when there is a bundle holding criteria and the data carries an autoSuggestItem
     * extra. Request code 6 sets what to the whole suggestion, and any other code sets where to
     * its description.
     */
    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        if (null != savedState) {
            val currentSearch = savedState.getSerializable("currentSearch") as? SearchCriteriaModel
            if (currentSearch != null) {
                if (data != null) {
                    if (data.hasExtra("autoSuggestItem")) {
                        val autoSuggestModel = data.getSerializableExtra("autoSuggestItem") as? AutoSuggestModel
                        if (autoSuggestModel != null) {
                            if (requestCode == 6) {
                                currentSearch.what = autoSuggestModel
                            } else {
                                currentSearch.where = autoSuggestModel.description
                            }
                        }
                    }
                }
            }
        }
        // Returns false even after the criteria were changed, so the result is still reported as
        // not handled.
        return false
    }

    private fun showIdleState() {
        stateContext.setState(idleStateProvider.get())
    }

    override fun attach(searchFragment: SearchFragment) {
        super.attach(searchFragment)

        // The query reads the country from preferences when doInBackground runs and hands the list
        // to onSuccess through this callback.
        val loadRecentSearchesFromDbTask = object : DatabaseTask<List<RecentSearch>>(this) {
            override fun doInBackground(): List<RecentSearch> {
                val dbHelper = databaseHelper
                val dao = dbHelper.recentSearchDao
                return dao.queryForRecentSearches(preferencesRepository.getCountry())
            }
        }

        loadRecentSearchesFromDbTask.execute()
    }

    /**
     * The context always gets the list first, even when it is empty. An empty list with a bundle
     * restores from the bundle only. An empty list without a bundle restores nothing, which keeps
     * restoreFromRecentSearches from indexing an empty list.
     */
    override fun onSuccess(recentSearches: List<RecentSearch>) {
        stateContext.updateRecentSearches(recentSearches)

        if (recentSearches.isNotEmpty()) {
            restoreSearch(recentSearches)
        } else if (null != savedState) {
            restoreSearchFromBundle()
        }

        // startIdle skips the intent check. Otherwise CheckIntentState receives the same bundle,
        // and a non-null bundle makes it ignore the launch intent and go idle.
        if (startIdle) {
            showIdleState()
        } else {
            val checkIntentState = checkIntentStateFactory.create(savedState)
            stateContext.setState(checkIntentState)
        }
    }

}
