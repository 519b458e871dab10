/*
 * Loads a listing's URL into the fragment's content view and, once stopped, moves the fragment to
 * ListingContentLoadedState. start registers this state as the fragment's content-load callback,
 * notifies the screen context if this fragment holds the current listing, opens a performance
 * trace and begins the load. stop clears the callback and ends the trace. Only while the screen
 * context and its activity still exist does stop send the matching finish notification and change
 * state.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.screen.newlisting.ListingScreenContext;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment;
import com.stepstone.base.util.ContentLoadListener;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.firebaseperformance.SCListingContentLoadTrace;

import javax.inject.Inject;

public class SCWebViewLoadingState extends ListingState implements ContentLoadListener.ContentLoadCallback {

    private Listing listing;

    /**
     * Built in the constructor, so each instance of this state has its own trace, which start
     * opens and stop closes.
     */
    private SCListingContentLoadTrace contentLoadTrace;

    @Inject SCListingMapper listingMapper;

    public SCWebViewLoadingState(Listing listing) {
        this.listing = listing;
        this.contentLoadTrace = new SCListingContentLoadTrace();
    }

    @Override
    public void start(SCListingFragment stateContext) {
        super.start(stateContext);
        // listingMapper is needed by contentLoadTrace.start below, so injection must happen first.
        DependencyInjector.inject(this);

        String listingUrl = listing.getUrl();
        this.stateContext.setContentLoadCallback((ContentLoadListener.ContentLoadCallback) this);

        if (shouldRefreshListing(stateContext.getListingScreenContext())) {
            this.stateContext.getListingScreenContext().onListingContentLoadStarted();
        }

        // contentLoadTrace starts at load of Website and ends in stop()
        contentLoadTrace.start(listingMapper.toDatabaseListing(listing));
        this.stateContext.getListingContentView().load(listingUrl);
    }

    @Override
    public void stop() {
        stateContext.setContentLoadCallback(null);
        ListingScreenContext context = stateContext.getListingScreenContext();
        contentLoadTrace.stop();

        // When the screen context or its activity is gone, the state change is skipped and the
        // fragment stays in this state.
        if (context != null && context.getScreenActivity() != null) {
            if (shouldRefreshListing(context)) {
                stateContext.getListingScreenContext().onListingContentLoadFinished();
            }
            stateContext.setState(new ListingContentLoadedState());
        }
    }

    /**
     * True when the fragment's listing position is the screen's current listing; only then are the
     * load-started and load-finished notifications sent to the screen context.
     */
    private boolean shouldRefreshListing(ListingScreenContext context) {
        return context.isCurrentListing(stateContext.getListingPosition());
    }
}
