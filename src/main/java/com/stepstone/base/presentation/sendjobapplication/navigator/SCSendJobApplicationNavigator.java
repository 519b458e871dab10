/*
 * Opens the apply-success screen for a listing from the Activity bound in ApplyNowScope, using the
 * intent built by SCApplyNowSuccessActivity's companion.
 */
package com.stepstone.base.presentation.sendjobapplication.navigator;

import android.app.Activity;

import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.presentation.applynowsuccess.view.SCApplyNowSuccessActivity;
import com.stepstone.base.util.dependencies.ApplyNowScope;

import javax.inject.Inject;

@ApplyNowScope
public final class SCSendJobApplicationNavigator {

    private final Activity activity;

    @Inject
    public SCSendJobApplicationNavigator(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts the new screen on top of the current Activity; nothing here finishes the current one.
     */
    public final void navigateToApplySuccess(Listing listing) {
        activity.startActivity(SCApplyNowSuccessActivity.Companion.createIntent(activity, listing));
    }
}
