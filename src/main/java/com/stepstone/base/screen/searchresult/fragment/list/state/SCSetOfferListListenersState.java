/*
 * Registers the fragment callbacks as both the load listener and the update listener on the shared
 * offer list loader proxy, then moves straight on to
 * SCCheckIfUserRecommendationsShouldBeDisplayedState. The sections holder and both flags are only
 * passed along. The next state receives them in a different order (sectionsHolder,
 * showRecommendations, isFirstLoad) and then a final false.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.common.content.listener.OfferListLoadListener;
import com.stepstone.base.common.content.listener.OfferListUpdateListener;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public final class SCSetOfferListListenersState extends BaseSearchResultState {

    @Inject
    public SCOfferListLoaderProxy offerListLoaderProxy;
    private final boolean isFirstLoad;
    private final SectionsHolder sectionsHolder;
    private final boolean showRecommendations;

    public SCSetOfferListListenersState(boolean isFirstLoad, SectionsHolder sectionsHolder,
                                        boolean showRecommendations) {
        this.isFirstLoad = isFirstLoad;
        this.sectionsHolder = sectionsHolder;
        this.showRecommendations = showRecommendations;
    }

    @Override
    public void execute(SCJobSearchResultListFragment searchResultFragment) {
        super.execute(searchResultFragment);
        SCActivity activity = searchResultFragment.getSCActivity();
        // Without an injectable activity, neither the listeners nor the next state are set, so the
        // flow stays in this state.
        if (!DependencyInjector.canInject(activity)) {
            return;
        }
        DependencyInjector.inject(this, activity);
        // Both casts need callbacks to implement OfferListLoadListener and
        // OfferListUpdateListener; if it doesn't, a ClassCastException is thrown here.
        offerListLoaderProxy.setOfferListLoadListener((OfferListLoadListener) callbacks);
        offerListLoaderProxy.setOfferListUpdateListener((OfferListUpdateListener) callbacks);
        ((SCJobSearchResultListFragment) callbacks).setState(new SCCheckIfUserRecommendationsShouldBeDisplayedState(sectionsHolder, showRecommendations,
                isFirstLoad, false));
    }

}
