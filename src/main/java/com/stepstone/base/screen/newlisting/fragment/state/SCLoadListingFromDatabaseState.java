/*
 * Listing state that fetches the cached listing for the fragment's listing id and picks the next
 * state from the outcome: DisplayListingState for a fully loaded listing, SCRequestListingState
 * otherwise. enter starts the fetch with ListingLoadObserver, and exit disposes the use case.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import com.stepstone.base.domain.interactor.SCFetchCachedListingUseCase;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public class SCLoadListingFromDatabaseState extends ListingState {

    @Inject
    SCFetchCachedListingUseCase fetchCachedListingUseCase;

    @Override
    public void enter(SCListingFragment listingFragment) {
        super.enter(listingFragment);
        // Injection here is not guarded by a canInject check, so enter relies on the activity
        // being injectable.
        DependencyInjector.inject(this, stateContext.getSCActivity());
        fetchCachedListingUseCase.execute(new ListingLoadObserver(), stateContext.getListingId());
    }

    @Override
    public void exit(SCListingFragment listingFragment) {
        super.exit(listingFragment);
        fetchCachedListingUseCase.dispose();
    }

    class ListingLoadObserver extends b.b.g.d_2<com.c.a.a_2<Listing>> {

        @Override
        public void a(com.c.a.a_2<Listing> result) {
            if (!result.b()) {
                // When result.b() is false, the request state gets null and so builds its listing
                // from the pending id in preferences.
                stateContext.setState(new SCRequestListingState(null));
            } else {
                Listing listing = result.c();
                stateContext.setListing(listing);
                // A complete cached listing is shown directly, otherwise it is requested again
                if (listing.isFullyLoaded()) {
                    stateContext.setState(new DisplayListingState(listing));
                } else {
                    stateContext.setState(new SCRequestListingState(listing));
                }
            }
        }

        @Override
        public void a(Throwable throwable) {
            // A failed lookup takes the same path as an empty result.
            g.a.a_2.b(throwable);
            stateContext.setState(new SCRequestListingState(null));
        }
    }
}
