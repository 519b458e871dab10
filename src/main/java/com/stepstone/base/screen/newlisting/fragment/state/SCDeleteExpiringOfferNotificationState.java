/*
 * Listing state that cancels the expiring-offer notification task for its listing and then hands
 * control to DisplayListingState. The scheduler and mapper stay null until enter injects them
 * through the fragment's activity, so they are only used after that call.
 */
package com.stepstone.base.screen.newlisting.fragment.state;

import android.app.Activity;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.screen.newlisting.fragment.SCListingFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import javax.inject.Inject;

public class SCDeleteExpiringOfferNotificationState extends ListingState{
    private Listing listing;

    @Inject
    SCListingMapper listingMapper;

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    public SCDeleteExpiringOfferNotificationState(Listing listing) {
        this.listing = listing;
    }

    @Override
    public void enter(SCListingFragment listingFragment) {
        super.enter(listingFragment);
        SCActivity currentActivity = listingFragment.getSCActivity();
        // When the activity cannot inject, nothing is cancelled and no transition happens, so the
        // fragment stays in this state.
        if (DependencyInjector.canInject((Activity) currentActivity)) {
            DependencyInjector.inject(this, currentActivity);
            expiringOfferTaskScheduler.cancel(listingMapper.toEntity(listing));
            stateContext.setState(new DisplayListingState(listing));
        }
    }
}
