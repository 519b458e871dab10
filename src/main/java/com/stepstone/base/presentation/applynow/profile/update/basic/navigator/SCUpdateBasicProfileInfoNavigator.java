/*
 * Opens the screen for updating basic profile info and expects a result back. An intent for a
 * listing and a user is built through the injected intent factory, then the activity held by this
 * navigator starts it for a result.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.navigator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.common.intentfactory.ApplyNowIntentFactory;
import com.stepstone.base.domain.model.Listing;
import app.model.SCUserInfoModel;
import com.stepstone.base.util.dependencies.ActivityScope;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

/**
 * Annotated for the activity scope, so one instance is bound to each activity's scope.
 */
@ActivityScope
public final class SCUpdateBasicProfileInfoNavigator {
    private final Activity activity;
    private final ApplyNowIntentFactory intentFactory;

    @Inject
    public SCUpdateBasicProfileInfoNavigator(Activity activity,
                                             ApplyNowIntentFactory applyNowIntentFactory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(applyNowIntentFactory, "applyNowIntentFactory");
        this.activity = activity;
        this.intentFactory = applyNowIntentFactory;
    }

    /**
     * Both models must be non-null; the bundle is not checked and is passed on as the start
     * options.
     */
    public final void startBasicProfileInfoForResult(Listing listingModel, SCUserInfoModel userInfoModel, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(listingModel, "listingModel");
        Intrinsics.checkParameterIsNotNull(userInfoModel, "userInfoModel");
        Intent buildIntent = this.intentFactory.createUpdateBasicProfileInfoIntent(this.activity, listingModel, userInfoModel);
        // The result comes back to this activity's onActivityResult under request code 19, so the
        // receiving code must check the same number.
        this.activity.startActivityForResult(buildIntent, 19, bundle);
    }
}
