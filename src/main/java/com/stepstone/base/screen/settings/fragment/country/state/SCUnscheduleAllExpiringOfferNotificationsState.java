/*
 * Country-settings state that, when attached, injects its scheduler and cancels every scheduled
 * expiring-offer notification. It then transitions straight to SCChangeCountryState with the
 * country code given at construction. It waits on no callbacks, so the whole step finishes inside
 * attachToFragment.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import javax.inject.Inject;

/**
 * Class represents state that unschedules all notifications about expiring offers
 * and then moves on to changing the country.
 */

public final class SCUnscheduleAllExpiringOfferNotificationsState
        extends CountrySettingsState {

    @Inject
    public SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    private final String countryCode;

    public SCUnscheduleAllExpiringOfferNotificationsState(String newCountryCode) {
        this.countryCode = newCountryCode;
    }

    @Override
    public void attachToFragment(SCCountrySettingsFragment countrySettingsFragment) {
        super.attachToFragment(countrySettingsFragment);

        final SCActivity activity = stateContext.getScActivity();
        DependencyInjector.inject(this, activity);

        // Takes no listing or country argument, so notifications for every country are cancelled,
        // not only the current one.
        expiringOfferTaskScheduler.unscheduleAll();

        stateContext.transitionTo(new SCChangeCountryState(countryCode));
    }
}
