/*
 * Runs a database task for the given recent search, and the list of recent searches it returns
 * decides the next state. If the list is empty, the search is saved as new. If the first entry has
 * the same id, offers are loaded. Otherwise that existing search is shown. The state is the task's
 * callback, so onResult runs only after execute has injected the dependencies and started the
 * task.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.core.common.ListUtils;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import java.util.List;

import javax.inject.Inject;

public class SCFindExistingRecentSearchInDatabaseState extends BaseSearchResultState implements BackgroundTaskCallback<List<RecentSearch>> {

    final RecentSearch recentSearch;

    @Inject SCDatabaseTaskFactory databaseTaskFactory;
    @Inject SCOfferListLoaderProxy offerListLoaderProxy;

    public SCFindExistingRecentSearchInDatabaseState(RecentSearch recentSearch) {
        this.recentSearch = recentSearch;

    }

    @Override
    public void onResult(List<RecentSearch> searches) {
        if (ListUtils.isEmpty(searches)) {
            ((SCJobSearchResultListFragment) stateContext).setFilterMode(new SCSaveNewSearchInDatabaseState(recentSearch));
        } else {
            // Only the first returned search is checked. Example: current id 5 and first result id
            // 5 lead to LoadOffersState; a first result with id 7 leads to ShowExistingSearchState
            // with that search.
            if (searches.get(0).getId() == recentSearch.getId()) {
                ((SCJobSearchResultListFragment) stateContext).setFilterMode(new LoadOffersState(offerListLoaderProxy.isFirstPage()));
            } else {
                ((SCJobSearchResultListFragment) stateContext).setFilterMode(new ShowExistingSearchState(searches.get(0)));
            }
        }
    }

    @Override
    public void execute(SCJobSearchResultListFragment stateContext) {
        super.execute(stateContext);
        final SCActivity activity = this.stateContext.getSCActivity();
        // If the activity cannot inject, no task starts and no next state is ever set.
        if (DependencyInjector.canInject(activity)) {
            DependencyInjector.inject(this, this.stateContext.getSCActivity());
            databaseTaskFactory.createTask(recentSearch, this).execute();
        }
    }
}
