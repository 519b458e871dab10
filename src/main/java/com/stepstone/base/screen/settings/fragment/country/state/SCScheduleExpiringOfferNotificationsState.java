/*
 * Country-settings state that, when attached, injects its scheduler and schedules expiring-offer
 * notifications for the listings given at construction. It then transitions straight to
 * SCDismissCurrentNotificationsState. It waits on no callbacks, so the whole step finishes inside
 * attachToFragment.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import java.util.List;

import javax.inject.Inject;

/**
 * Class represents state that schedules notifications about expiring offers
 * for the list of listings passed as an argument.
 */

public final class SCScheduleExpiringOfferNotificationsState
        extends CountrySettingsState {

    @Inject
    public SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    private final List<Listing> listings;

    public SCScheduleExpiringOfferNotificationsState(List<? extends Listing> listings) {
        // Unchecked cast of the caller's list: the same list object is stored, so later changes
        // the caller makes are seen when scheduling runs.
        this.listings = (List<Listing>) listings;
    }

    @Override
    public void attachToFragment(final SCCountrySettingsFragment countrySettingsFragment) {
        super.attachToFragment(countrySettingsFragment);

        final SCActivity activity = stateContext.getScActivity();
        // Must run before schedule, since the scheduler field is null until injected.
        DependencyInjector.inject(this, activity);

        expiringOfferTaskScheduler.schedule(listings);

        stateContext.transitionTo(new SCDismissCurrentNotificationsState());
    }
}
