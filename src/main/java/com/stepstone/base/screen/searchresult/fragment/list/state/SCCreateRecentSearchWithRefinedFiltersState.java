/*
 * Builds a new recent search from the current one, replaces its filters with the refined ones,
 * stamps it with the current time, and hands it to the state that looks for an existing matching
 * search in the database. The setters act on the new object built from recentSearch, not on
 * recentSearch itself.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.db.model.AlertFilter;
import com.stepstone.base.db.model.FilterItem;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;

public class SCCreateRecentSearchWithRefinedFiltersState extends BaseSearchResultState {

    private final RecentSearch recentSearch;

    /**
     * Maps each filter section to its chosen items. Only the values are used, so the section keys
     * do not reach the new search.
     */
    private final HashMap<FilterSection, ArrayList<FilterItem>> filtersByType;

    @Inject
    SCDateProvider dateProvider;

    public SCCreateRecentSearchWithRefinedFiltersState(RecentSearch recentSearch, HashMap<FilterSection, ArrayList<FilterItem>> filtersByType) {
        this.recentSearch = recentSearch;
        this.filtersByType = filtersByType;
    }

    @Override
    public void execute(SCJobSearchResultListFragment stateContext) {
        super.execute(stateContext);
        DependencyInjector.inject(this);
        RecentSearch refinedSearch = new RecentSearch(recentSearch);
        ArrayList filters = new ArrayList<>();
        // Flattens every section's items into one list, in the HashMap's iteration order, which is
        // not fixed.
        for (ArrayList<FilterItem> filterItems : filtersByType.values()) {
            Collections.addAll(filters, AlertFilter.createFilters(filterItems).toArray());
        }

        refinedSearch.setFilters(filters);
        refinedSearch.setTimestamp(dateProvider.now());
        // With the id reset to 0, the next state's id comparison routes to LoadOffersState only if
        // the first found search also has id 0. Otherwise a found match is shown as an existing
        // search.
        refinedSearch.setId(0);
        ((SCJobSearchResultListFragment) this.stateContext)
                .setFilterMode(new SCFindExistingRecentSearchInDatabaseState(refinedSearch));
    }
}
