/*
 * Refreshes one offer, identified by offerId, from the database in the adapter's offers, favourite
 * offers and archived offers lists. Each list is mapped separately, and listings with any other id
 * pass through unchanged. RxZipper combines the three results, so sections are rebuilt only once
 * all three lists exist. The fragment then moves to LoadOffersState with the proxy's current
 * refreshing flag.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import android.annotation.SuppressLint;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.ListingDataModel;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.rx.RxZipper;
import com.stepstone.base.util.rx.SchedulersTransformer;
import com.stepstone.base.util.tuple.Triple;

import h.b.p;
import h.b.y;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class SCUpdateSingleOfferState extends BaseSearchResultState {

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;
    @Inject
    SCDatabaseHelper databaseHelper;
    @Inject
    SchedulersTransformer schedulersTransformer;

    private String offerId;

    public SCUpdateSingleOfferState(String offerId) {
        this.offerId = offerId;
    }

    /**
     * The subscription's result is not kept, so detach has no handle through which to cancel this
     * work.
     */
    @SuppressLint("CheckResult")
    @Override
    public void attach(SCJobSearchResultListFragment fragment) {
        super.attach(fragment);

        DependencyInjector.inject(this, this.fragment.getSCActivity());

        y<List<ListingDataModel>> offersSingle = updateListingsById(this.fragment.getOfferAdapter().getOffers());
        y<List<ListingDataModel>> favouritesSingle = updateListingsById(this.fragment.getOfferAdapter().getFavouriteOffers());
        y<List<ListingDataModel>> archivedSingle = updateListingsById(this.fragment.getOfferAdapter().getArchivedOffers());

        RxZipper.INSTANCE.zip(offersSingle, favouritesSingle, archivedSingle)
                .a(schedulersTransformer.getTransformer())
                .c(triple -> {
                    applyUpdatedListings(triple);
                    ((SCJobSearchResultListFragment) this.fragment).onSortingChanged(new LoadOffersState(offerListLoaderProxy.isRefreshing()));
                });
    }

    private void applyUpdatedListings(Triple<List<ListingDataModel>, List<ListingDataModel>, List<ListingDataModel>> triple) {
        // the scroll position is restored only in split mode
        int position = fragment.getOfferAdapter().getScrollPosition();
        SectionsHolder sections = SectionsHolder.fromTriple(triple);
        fragment.onOffersUpdated(sections, false);

        if (fragment.isInSplitMode()) {
            fragment.getOfferAdapter().setScrollPosition(position);
        }
    }

    private y<List<ListingDataModel>> updateListingsById(List<ListingDataModel> listings) {
        // Keeps each list's order and size. Every listing whose id equals offerId is refreshed, so
        // repeated entries of that id are each refreshed.
        return p.fromIterable(listings).map(listing -> listing.getId().equals(offerId) ? updateListing(listing) : listing).toList();
    }

    /**
     * Returns what the listing DAO's refresh gives back. On SQLException the exception goes to
     * k.a.a.a and the unrefreshed listing is returned, so the zip still completes.
     */
    private ListingDataModel updateListing(ListingDataModel listing) {
        try {
            return databaseHelper.getListingDao().refresh(listing);
        } catch (SQLException e) {
            k.a.a.a(e, "updateListing returned null");
            return listing;
        }
    }
}
