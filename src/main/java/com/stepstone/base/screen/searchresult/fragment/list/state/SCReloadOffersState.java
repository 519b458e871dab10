/*
 * Reloads the offer list through the shared loader proxy with a given sort option, showing the
 * activity's progress indicator first.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.sorting.SortingOption;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCReloadOffersState extends BaseSearchResultState {

    @Inject SCOfferListLoaderProxy offerListLoaderProxy;

    private SortingOption sortOrder;

    public SCReloadOffersState(SortingOption sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public void execute(SCJobSearchResultListFragment fragment) {
        super.execute(fragment);
        SCActivity activity = callbacks.getSCActivity();
        // Injection runs here with no canInject check, so execute needs an activity that can be
        // injected; the activity must also be non-null, since showProgress is called on it.
        DependencyInjector.inject(this, activity);
        activity.showProgress();
        offerListLoaderProxy.reload(sortOrder);
    }
}
