/*
 * Builds Intents for three basic profile update screens, reached from the profile, from an apply
 * flow and from a bottom sheet. The class has no fields, and Toothpick may create it in any scope
 * that requests it.
 */
package com.stepstone.base.common.intentfactory;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.data.model.Listing;
import app.model.SCUserInfoModel;
import com.stepstone.base.presentation.applynow.profile.update.basic.view.SCUpdateBasicProfileInfoFromApplyActivity;
import com.stepstone.base.presentation.applynow.profile.update.basic.view.SCUpdateBasicProfileInfoFromBottomSheetActivity;
import com.stepstone.base.presentation.applynow.profile.update.basic.view.SCUpdateBasicProfileInfoFromProfileActivity;

import javax.inject.Inject;

public final class SCProfileUpdateIntentFactory {
    @Inject
    public SCProfileUpdateIntentFactory() {}
    
    public final Intent createProfileIntent(Context context) {
        return new Intent(context, SCUpdateBasicProfileInfoFromProfileActivity.class);
    }
    
    public final Intent createApplyIntent(Context context, Listing listing, SCUserInfoModel userInfoModel) {
        Intent intent = new Intent(context, SCUpdateBasicProfileInfoFromApplyActivity.class);
        // The apply screen receives both the listing and the user profile, under the keys
        // "listing" and "userProfile".
        intent.putExtra("listing", listing);
        intent.putExtra("userProfile", userInfoModel);
        return intent;
    }
    
    public final Intent createBottomSheetIntent(Context context, SCUserInfoModel userInfoModel) {
        Intent intent = new Intent(context, SCUpdateBasicProfileInfoFromBottomSheetActivity.class);
        // Uses the same "userProfile" key as the apply intent; the profile screen gets no extras
        // at all.
        intent.putExtra("userProfile", userInfoModel);
        return intent;
    }
}
