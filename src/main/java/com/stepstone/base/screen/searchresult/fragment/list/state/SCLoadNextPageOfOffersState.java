/*
 * Asks the shared offer list loader proxy for the page after the current one, shows the activity's
 * progress indicator while that happens, and turns offer listing back on through the fragment
 * callbacks.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCLoadNextPageOfOffersState extends BaseSearchResultState {

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    @Override
    public void execute(SCJobSearchResultListFragment fragment) {
        super.execute(fragment);
        SCActivity activity = fragment.getSCActivity();
        // All three steps are skipped when the activity can't be injected, because the proxy field
        // would still be null.
        if (DependencyInjector.canInject(activity)) {
            DependencyInjector.inject(this, activity);
            activity.showProgress();
            offerListLoaderProxy.loadPage(offerListLoaderProxy.getNextPage());
            callbacks.enableOfferListing();
        }
    }
}
