/*
 * Sends the user from the one-click-apply confirmation screen to job search. The injected activity
 * builds the search deep-link intent and also performs the navigation with it.
 */
package com.stepstone.base.presentation.oneclickapplyconfirmation.navigator;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public final class SCOneClickApplyConfirmationNavigator {

    /**
     * Both creating the intent and navigating go through this one activity.
     */
    private final SCActivity activity;

    @Inject
    public SCOneClickApplyConfirmationNavigator(SCActivity activity) {
        this.activity = activity;
    }

    public final void navigateToSearchScreen() {
        Intent intent = SCJobSearchActivity.IntentFactory.createOcaDeeplinkIntent(activity);
        activity.navigateTo(intent);
    }

}
