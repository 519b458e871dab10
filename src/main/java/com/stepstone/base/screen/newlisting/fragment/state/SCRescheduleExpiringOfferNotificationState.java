/*
 * Listing state that replaces the expiring-offer notification task for its listing, cancelling the
 * old one and scheduling a new one, then moves to DisplayListingState.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import javax.inject.Inject;

public class SCRescheduleExpiringOfferNotificationState extends ListingState{
    private Listing listing;

    @Inject
    SCListingMapper listingMapper;

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    public SCRescheduleExpiringOfferNotificationState(Listing listing) {
        this.listing = listing;
    }

    @Override
    public void enter(SCListingFragment listingFragment) {
        super.enter(listingFragment);
        // Injection uses the default scope rather than the activity and has no canInject check.
        DependencyInjector.injectDefault(this);
        // Cancel comes first so the fresh schedule is not the task removed. Each call maps the
        // listing to its own entity.
        expiringOfferTaskScheduler.cancel(listingMapper.toEntity(listing));
        expiringOfferTaskScheduler.schedule(listingMapper.toEntity(listing));
        stateContext.setState(new DisplayListingState(listing));
    }
}
