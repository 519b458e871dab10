/*
 * Loads the recent searches for the current locale, hands them to the host fragment and picks its
 * current search. It then moves to SCEmptyState or SCSearchReadyState. onEnter starts a database
 * task with this state as callback, and onTaskFinished does the rest. A non-null savedState always
 * takes precedence over the loaded list as the source of the current search.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.content.Intent;
import android.os.Bundle;

import ck.AutoSuggestItem;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.domain.model.ListingCount;
import com.stepstone.base.screen.search.fragment.SearchFragment;
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarConfig;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import app.repository.PreferencesRepository;
import gk.SearchParamsRepository;

import java.util.List;

import javax.inject.Inject;

import wl.EventBus;

/**
 * Loads the recent searches from the database.
 */

public class SCLoadRecentSearchesState extends SearchState implements BackgroundTaskCallback<List<RecentSearch>> {

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    @Inject
    ResultListSearchBarConfig resultListSearchBarConfig;

    @Inject
    SearchParamsRepository searchParamsRepository;

    private final Bundle savedState;
    private boolean showFiltersFirst;

    public SCLoadRecentSearchesState(Bundle savedState, boolean showFiltersFirst) {
        this.savedState = savedState;
        this.showFiltersFirst = showFiltersFirst;
    }

    /**
     * When the result-list search bar config is enabled, the list is ignored and
     * SearchParamsRepository's params become the current search. Otherwise the first entry is
     * mapped, so the list must be non-empty here.
     */
    private void applyFirstRecentSearch(List<RecentSearch> recentSearches) {
        if (resultListSearchBarConfig.isEnabled()) {
            ListingCount listingCount = searchParamsRepository.getSearchParams();
            host.setCurrentSearch(listingCount);
        } else {
            RecentSearch firstRecentSearch = recentSearches.get(0);
            host.setCurrentSearch(searchCriteriaMapper.map(firstRecentSearch));
        }
    }

    private void restoreCurrentSearch() {
        // Needs a non-null savedState, which every caller checks first. A missing 'currentSearch'
        // entry leaves the host's current search untouched.
        ListingCount currentSearch = (ListingCount) savedState.getSerializable("currentSearch");
        if (currentSearch != null) {
            host.setCurrentSearch(currentSearch);
        }
    }

    private void restoreSearchFromList(List<RecentSearch> recentSearches) {
        if (savedState == null) {
            applyFirstRecentSearch(recentSearches);
        } else {
            restoreCurrentSearch();
        }
    }

    private void showEmptyState() {
        host.changeState(new SCEmptyState());
    }

    @Override
    public void onTaskFinished(List<RecentSearch> recentSearches) {
        // A non-empty list with no saved state applies the first search. A saved state is restored
        // whether or not the list is empty. An empty list with no saved state sets no current
        // search.
        host.setRecentSearches(recentSearches);
        if (!recentSearches.isEmpty()) {
            restoreSearchFromList(recentSearches);
        } else if (savedState != null) {
            restoreCurrentSearch();
        }
        // The state changes whether or not a current search was set, and savedState goes to the
        // ready state as is.
        if (showFiltersFirst) {
            showEmptyState();
        } else {
            host.changeState(new SCSearchReadyState(savedState));
        }
    }

    /**
     * Re-sets the keyword in the current search to the one selected by the user.
     */
    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // The ListingCount read from savedState is changed only when savedState, that entry,
        // resultData and its autoSuggestItem extra are all present. The method returns false in
        // every case.
        if (savedState != null) {
            ListingCount currentSearch = (ListingCount) savedState.getSerializable("currentSearch");
            if (currentSearch != null && resultData != null && resultData.hasExtra("autoSuggestItem")) {
                AutoSuggestItem autoSuggestItem = (AutoSuggestItem) resultData.getSerializableExtra("autoSuggestItem");
                // Request code 9 applies the whole suggestion item; any other code, such as 5,
                // copies only its keyword.
                if (requestCode == 9) {
                    currentSearch.applyAutoSuggestItem(autoSuggestItem);
                } else {
                    currentSearch.setKeyword(autoSuggestItem.getKeyword());
                }
            }
        }
        return false;
    }

    @Override
    public void onEnter(SearchFragment host) {
        super.onEnter(host);
        EventBus.register(this, this.host.getHostActivity());
        SCDatabaseTask<List<RecentSearch>> recentSearchesTask = new SCDatabaseTask<List<RecentSearch>>(this) {
            @Override
            public List<RecentSearch> doInBackground() {
                // The query uses the locale id from the injected preferencesRepository, so
                // injection must come before onEnter.
                return databaseHelper.getRecentSearchDao().findRecentSearches(SCLoadRecentSearchesState.this.preferencesRepository.getLocaleId());
            }
        };
        recentSearchesTask.execute();
    }

}
