/*
 * Moves the user on from the country settings screen through the injected SCActivity.
 * navigateToIntent opens the given intent, or the job search screen's base intent when none is
 * given. showConfirmation displays the confirmation fragment built by the injected factory.
 */
package com.stepstone.base.presentation.settings.navigation;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.presentation.settings.factory.SCCountryConfirmationFragmentFactory;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;

import javax.inject.Inject;

public final class SCCountrySettingsNavigator {

    private final SCActivity activity;
    private final SCCountryConfirmationFragmentFactory confirmationFragmentFactory;

    @Inject
    public SCCountrySettingsNavigator(SCActivity activity,
                                      SCCountryConfirmationFragmentFactory countryConfirmationFragmentFactory) {
        this.activity = activity;
        this.confirmationFragmentFactory = countryConfirmationFragmentFactory;
    }

    public final void navigateToIntent(Intent intent) {
        // A null intent is replaced with the job search base intent, so navigateTo always receives
        // a target.
        if (intent == null) {
            intent = SCJobSearchActivity.IntentFactory.createBaseIntent(activity);
        }
        activity.navigateTo(intent);
    }

    public final void showConfirmation(String selectedCountryCode) {
        // Only the country code is passed, so the fragment gets no "deeplinkIntent" or
        // "entryPoint" argument. It is shown through the activity's support fragment manager under
        // an empty tag.
        confirmationFragmentFactory
                .create(selectedCountryCode)
                .show(activity.getSupportFragmentManager(), "");
    }
}
