/*
 * State that, when attached, checks that the activity exists and that the context reports a
 * user-visible hint. If both hold, it dismisses the state context and shows a confirmation
 * fragment built for the chosen country code. If either check fails, attaching does nothing and no
 * transition follows.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.settings.fragment.country.SCCountrySettingsFragment;
import com.stepstone.base.screen.settings.fragment.country.factory.SCCountryConfirmationFragmentFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

/**
 * Create and shows fragment with dialog which allows user to confirm this is was really user's intention to change country
 */

public final class SCShowConfirmationDialogState
        extends CountrySettingsState {

    @Inject
    public SCCountryConfirmationFragmentFactory countryConfirmationFragmentFactory;

    private final String countryCode;

    public SCShowConfirmationDialogState(String newCountryCode) {
        this.countryCode = newCountryCode;
    }

    @Override
    public void attachToFragment(SCCountrySettingsFragment countrySettingsFragment) {
        super.attachToFragment(countrySettingsFragment);

        SCActivity activity = stateContext.getScActivity();
        // Injection happens only inside this guard, so on the skipped path the factory field stays
        // null.
        if (activity != null && stateContext.getUserVisibleHint()) {
            DependencyInjector.inject(this, activity);

            // Dismisses the context before the new dialog fragment is shown on the activity's
            // support fragment manager.
            stateContext.dismiss();

            countryConfirmationFragmentFactory.createFragment(countryCode).show(activity.getSupportFragmentManager(), "");
        }
    }
}
