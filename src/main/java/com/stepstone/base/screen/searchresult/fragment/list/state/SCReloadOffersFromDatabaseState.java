/*
 * Reads the offers the fragment's adapter is showing again from the database, in three separate
 * groups: organic, sponsored and premium. Each group is refreshed through the listing DAO using
 * the user's preferences. The three results are combined into a Triple. When that Triple arrives,
 * the fragment gets the rebuilt sections and moves to LoadOffersState at the proxy's current page.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import android.annotation.SuppressLint;

import com.stepstone.base.common.content.SCOfferListLoaderProxy;
import com.stepstone.base.common.content.SectionsHolder;
import com.stepstone.base.core.common.ListUtils;
import app.repository.PreferencesRepository;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.rx.SchedulersTransformer;
import com.stepstone.base.util.rx.Zipper;
import com.stepstone.base.util.tuple.Triple;

import h.b.y;

import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCReloadOffersFromDatabaseState extends BaseSearchResultState {

    @Inject
    SCOfferListLoaderProxy offerListLoaderProxy;

    @Inject
    SCDatabaseHelper databaseHelper;

    @Inject
    PreferencesRepository preferencesRepository;

    @Inject
    SchedulersTransformer schedulersTransformer;

    /**
     * The result of the subscribing call is not kept, which is why the CheckResult lint warning is
     * suppressed.
     */
    @SuppressLint("CheckResult")
    @Override
    public void execute(SCJobSearchResultListFragment fragment) {
        super.execute(fragment);
        DependencyInjector.inject(this, callbacks.getSCActivity());
        // The adapter's lists are read here, when execute runs, while each DAO call only happens
        // once its callable is invoked.
        final y<List<Listing>> organicSource = createOffersSource(callbacks.getOfferAdapter().getOrganicOffers());
        final y<List<Listing>> sponsoredSource = createOffersSource(callbacks.getOfferAdapter().getSponsoredOffers());
        final y<List<Listing>> premiumSource = createOffersSource(callbacks.getOfferAdapter().getPremiumOffers());
        // The sources are combined in organic, sponsored, premium order, and
        // SectionsHolder.fromTriple receives them in that same order.
        Zipper.INSTANCE.zip(organicSource, sponsoredSource, premiumSource)
                .a(schedulersTransformer.applySchedulers())
                .c(new h.b.h0.f_2<Triple<List<Listing>, List<Listing>, List<Listing>>>() {
                    // Passes true to onOffersUpdated along with the rebuilt sections, then
                    // continues with LoadOffersState at the proxy's current page, so loading
                    // resumes from the page the list had reached.
                    @Override
                    public void a(Triple<List<Listing>, List<Listing>, List<Listing>> result) {
                        ((SCJobSearchResultListFragment) callbacks).onOffersUpdated(SectionsHolder.fromTriple(result), true);
                        ((SCJobSearchResultListFragment) callbacks).setState(new LoadOffersState(
                                offerListLoaderProxy.getCurrentPage()));
                    }
                });
    }

    /**
     * Wraps one group's refresh in a Callable: the listings are converted with a new
     * Listing.Builder and refreshed by the DAO against the current user preferences.
     */
    private y<List<Listing>> createOffersSource(final List<Listing> listings) {
        return y.b(new Callable<List<Listing>>() {
            @Override
            public List<Listing> call() throws Exception {
                return databaseHelper.getListingDao().refreshListings(
                        ListUtils.convert(listings, new Listing.Builder()),
                        preferencesRepository.getUserPreferences());
            }
        });
    }
}
