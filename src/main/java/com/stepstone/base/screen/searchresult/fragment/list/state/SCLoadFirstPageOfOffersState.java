/*
 * Waits for the offer list loader to report a result, then either moves to
 * SCSetOfferListListenersState or runs the failure handling. execute shows the loading indicator
 * and registers this state as a listener. onOffersLoaded then maps the load result to the next
 * state, carrying isFirstPage along.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.common.content.listener.OfferListListener;
import com.stepstone.base.common.content.result.LoadResult;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCLoadFirstPageOfOffersState extends BaseSearchResultState implements OfferListListener {

    private boolean isFirstPage;

    @Inject SCOfferListLoaderProxy offerListLoaderProxy;

    public SCLoadFirstPageOfOffersState(boolean isFirstPage) {
        this.isFirstPage = isFirstPage;
    }

    @Override
    public void onOffersLoaded(LoadResult result, SectionsHolder sectionsHolder) {
        // OFFERS_LOADED passes true and ALL_OFFERS_LOADED passes false as the first argument,
        // which is the only difference between them. Any value not listed leaves the state
        // unchanged.
        switch (result) {
            case OPERATION_FAILED:
                onLoadFailed();
                break;
            case OFFERS_LOADED:
                ((SCJobSearchResultListFragment) stateContext).setState(new SCSetOfferListListenersState(true, sectionsHolder, isFirstPage));
                break;
            case ALL_OFFERS_LOADED:
                ((SCJobSearchResultListFragment) stateContext).setState(new SCSetOfferListListenersState(false, sectionsHolder, isFirstPage));
                break;
        }
    }

    @Override
    public void execute(SCJobSearchResultListFragment stateContext) {
        super.execute(stateContext);
        final SCActivity activity = stateContext.getSCActivity();
        // If injection is not possible, neither the loading indicator nor the listener is set up,
        // so no result reaches this state from here.
        if (DependencyInjector.canInject(activity)) {
            DependencyInjector.inject(this, activity);
            activity.showLoading();
            // The state registers itself, so onOffersLoaded is where control continues once the
            // loader reports.
            offerListLoaderProxy.addListener(this);
        }
    }

}
