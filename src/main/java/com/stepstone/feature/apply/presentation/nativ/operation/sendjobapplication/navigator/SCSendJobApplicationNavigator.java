/*
 * Opens the application success screen for a listing from the current activity. It neither
 * finishes the current activity nor forwards results, so the sending screen stays below the
 * success screen.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.sendjobapplication.navigator;

import android.app.Activity;
import android.content.Intent;

import com.stepstone.base.data.model.Listing;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.apply.presentation.success.view.SCApplyNowSuccessActivity;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCSendJobApplicationNavigator {

    private final Activity activity;

    @Inject
    public SCSendJobApplicationNavigator(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");

        this.activity = activity;
    }

    public final void openSuccessScreen(Listing listingModel) {
        Intrinsics.checkParameterIsNotNull(listingModel, "listingModel");

        Intent intent = SCApplyNowSuccessActivity.IntentFactory.createIntent(activity, listingModel);
        // No options bundle or flags are added; the intent is started as the factory returns it.
        activity.startActivity(intent);
    }
}
