/*
 * Points the shared offer list loader proxy at a given recent search and loads that search's
 * stored page number, then updates the fragment's floating action button and marks its filters as
 * changed. The recent search is fixed at construction and must not be null, because execute reads
 * its page number.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.data.event.SearchFilterEvent;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCRefreshCurrentRecentSearchFiltersState extends BaseSearchResultState {


    final RecentSearch recentSearch;
    @Inject SCOfferListLoaderProxy offerListLoaderProxy;

    public SCRefreshCurrentRecentSearchFiltersState(RecentSearch recentSearch) {
        this.recentSearch = recentSearch;
    }

    @Override
    public void execute(SCJobSearchResultListFragment fragment) {
        super.execute(fragment);
        SCActivity activity = callbacks.getSCActivity();
        if (DependencyInjector.canInject(activity)) {
            DependencyInjector.inject(this, activity);
            // setRecentSearch runs before loadPage, so the page request is made with this search
            // already set on the proxy.
            offerListLoaderProxy.setRecentSearch(recentSearch);
            offerListLoaderProxy.loadPage(recentSearch.getPageNumber());
            callbacks.updateFabVisibility();
            callbacks.setFilterMode(SearchFilterEvent.FILTERS_CHANGED);
        }
    }
}
