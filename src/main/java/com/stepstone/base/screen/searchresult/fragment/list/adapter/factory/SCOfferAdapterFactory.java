/*
 * Chooses and builds the offer list adapter for a screen from an AdapterType. Each adapter gets
 * the activity stored at construction, plus only the listeners and new-offer count that its
 * constructor takes.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.factory;

import android.app.Activity;

import com.stepstone.base.screen.searchresult.fragment.list.adapter.DefaultOfferAdapter;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.OffersOnlyAdapter;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.SCAbstractOfferAdapter;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.SplitNewOffersAdapter;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.listener.OfferClickListener;
import com.stepstone.base.screen.searchresult.fragment.list.callback.ListItemListener;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

/**
 * One factory is kept per activity scope, and the Activity it holds is the one bound in that
 * scope.
 */
@ActivityScope
public class SCOfferAdapterFactory {

    private final Activity activity;

    @Inject
    public SCOfferAdapterFactory(Activity activity) {
        this.activity = activity;
    }

    /**
     * Only the split adapter uses numberOfNewOffers and only the default adapter uses
     * listItemListener, so those arguments are ignored for the other types.
     */
    public SCAbstractOfferAdapter create(AdapterType adapterType,
                                         int numberOfNewOffers, OfferClickListener offerClickListener,
                                         ListItemListener listItemListener) {

        switch (adapterType) {
            // SAVED_JOBS falls through, so saved jobs get the same OffersOnlyAdapter as
            // OFFERS_ONLY.
            case SAVED_JOBS:
            case OFFERS_ONLY:
                return new OffersOnlyAdapter(activity, offerClickListener);
            case SPLIT_NEW_OFFERS:
                return new SplitNewOffersAdapter(activity, offerClickListener, numberOfNewOffers);
            case DEFAULT:
            // A null adapterType throws NullPointerException at the switch and never reaches this
            // branch. With the four constants listed, only DEFAULT arrives here.
            default:
                return new DefaultOfferAdapter(activity, offerClickListener, listItemListener);
        }
    }

    public enum AdapterType {
        DEFAULT,
        SAVED_JOBS,
        SPLIT_NEW_OFFERS,
        OFFERS_ONLY
    }
}
