/*
 * Decides where the search result list goes next once this state is attached. It injects the offer
 * list loader proxy and passes the fragment to LoadOffersState when offers are ready. Otherwise it
 * saves the recent search, marks the proxy as loading and moves to SCLoadActivityScoreState.
 * trackPageView goes unchanged to either next state.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.factory.SCOfferAdapterFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCTrackPageViewAndActionState extends BaseSearchResultState {

    private final boolean trackPageView;
    private final boolean skipLoad;

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    public SCTrackPageViewAndActionState(boolean trackPageView, boolean skipLoad) {
        this.trackPageView = trackPageView;
        this.skipLoad = skipLoad;
    }

    @Override
    public void attach(final SCJobSearchResultListFragment fragment) {
        super.attach(fragment);

        SCActivity activity = this.fragment.getSCActivity();
        // If injection is not possible, attach returns without choosing a next state.
        if (!DependencyInjector.canInject(activity)) {
            return;
        }
        DependencyInjector.inject(this, activity);

        // Saved-jobs mode always goes to LoadOffersState. Otherwise skipLoad set to true forces
        // the loading branch even when offers are already loaded.
        if ((offerListLoaderProxy.isLoaded() && !skipLoad) || this.fragment.getAdapterMode() == SCOfferAdapterFactory.AdapterType.SAVED_JOBS) {
            ((SCJobSearchResultListFragment) this.fragment).onSortingChanged(new LoadOffersState(trackPageView));
        } else {
            this.fragment.saveRecentSearch();
            offerListLoaderProxy.setLoading(true);

            ((SCJobSearchResultListFragment) this.fragment).onSortingChanged(new SCLoadActivityScoreState(trackPageView));
        }
    }
}
