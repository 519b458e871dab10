/*
 * Chooses the next search-result state by whether a search id was given. With none, it moves on to
 * loading offers and passes whether the loader is on its first page. With an id, it moves to
 * updating that single offer.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCCheckIfStarButtonCanBeUpdatedState extends BaseSearchResultState {

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    private String searchId;

    public SCCheckIfStarButtonCanBeUpdatedState(final String searchId) {
        this.searchId = searchId;
    }

    @Override
    public void execute(SCJobSearchResultListFragment stateContext) {
        super.execute(stateContext);
        DependencyInjector.inject(this, this.stateContext.getSCActivity());
        // Injection must come before this check, because the null branch reads
        // offerListLoaderProxy.
        if (searchId == null) {
            ((SCJobSearchResultListFragment) this.stateContext).setFilterMode(new LoadOffersState(offerListLoaderProxy.isFirstPage()));
        } else {
            ((SCJobSearchResultListFragment) this.stateContext).setFilterMode(new SCUpdateSingleOfferState(searchId));
        }
    }
}
