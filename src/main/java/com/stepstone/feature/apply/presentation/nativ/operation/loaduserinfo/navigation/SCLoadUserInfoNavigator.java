/*
 * Moves the user on from the user-info loading screen, either to the profile update screen or to
 * the native apply form, each built from the same listing and user info. Both paths go through
 * startAndFinish, which forwards any activity result to the original caller and then closes the
 * current activity, so the current activity does not stay on the back stack.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.loaduserinfo.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.common.intentfactory.SCProfileUpdateIntentFactory;
import com.stepstone.base.data.model.Listing;
import app.model.SCUserInfoModel;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.apply.presentation.nativ.form.view.SCApplyNowNativeActivity;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

@ActivityScope
public final class SCLoadUserInfoNavigator {

    private Activity activity;
    private final SCProfileUpdateIntentFactory profileUpdateIntentFactory;

    @Inject
    public SCLoadUserInfoNavigator(Activity activity, SCProfileUpdateIntentFactory profileUpdateIntentFactory) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileUpdateIntentFactory, "profileUpdateIntentFactory");

        this.activity = activity;
        this.profileUpdateIntentFactory = profileUpdateIntentFactory;
    }

    /**
     * Used when the profile must be updated first; the intent factory builds the intent from the
     * activity, listing and user info. bundle is not null-checked and is passed straight on as the
     * start options.
     */
    public final void startProfileUpdate(SCUserInfoModel userInfoModel, Listing listing, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(userInfoModel, "userInfoModel");
        Intrinsics.checkParameterIsNotNull(listing, "listing");

        startAndFinish(profileUpdateIntentFactory.createIntent(activity, listing, userInfoModel), bundle);
    }

    public final void navigateToApplyNow(SCUserInfoModel userInfoModel, Listing listing, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(userInfoModel, "userInfoModel");
        Intrinsics.checkParameterIsNotNull(listing, "listing");

        startAndFinish(SCApplyNowNativeActivity.Launcher.createIntent(activity, listing, userInfoModel), bundle);
    }

    private final void startAndFinish(Intent intent, Bundle bundle) {
        // Forwarding the result makes the new screen answer the activity that launched this one,
        // since this one finishes right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        activity.startActivity(intent, bundle);
        // Finishing after the start means Back from the next screen skips the loading screen.
        activity.finish();
    }
}
