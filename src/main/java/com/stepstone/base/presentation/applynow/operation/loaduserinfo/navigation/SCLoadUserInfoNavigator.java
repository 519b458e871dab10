/*
 * Turns a loaded user profile and a stored listing into the next screen of the apply flow, then
 * closes the current activity. Both public methods map the database listing to its domain form
 * with the listing mapper and build an intent. One targets the native apply screen and the other
 * comes from the profile-update factory. Each intent is handed to a shared launch step that
 * forwards the result and finishes.
 */
package com.stepstone.base.presentation.applynow.operation.loaduserinfo.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.common.intentfactory.SCProfileUpdateIntentFactory;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.model.Listing;
import app.model.SCUserInfoModel;
import com.stepstone.base.presentation.applynownative.view.SCApplyNowNativeActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public final class SCLoadUserInfoNavigator {

	/**
	 * The activity that launches the next screen and is then finished; it also serves as the
	 * Context for building intents.
	 */
	private Activity activity;
	private SCListingMapper listingMapper;
	private final SCProfileUpdateIntentFactory profileUpdateIntentFactory;

	@Inject
	public SCLoadUserInfoNavigator(Activity activity, SCListingMapper listingMapper, SCProfileUpdateIntentFactory profileUpdateIntentFactory) {
		Intrinsics.checkParameterIsNotNull(activity, "activity");
		Intrinsics.checkParameterIsNotNull(listingMapper, "listingMapper");
		Intrinsics.checkParameterIsNotNull(profileUpdateIntentFactory, "profileUpdateIntentFactory");
		this.activity = activity;
		this.listingMapper = listingMapper;
		this.profileUpdateIntentFactory = profileUpdateIntentFactory;
	}

	/**
	 * Used when the profile is complete: the apply screen receives the mapped listing and the user
	 * info; bundle may be null, in which case no transition options are passed.
	 */
	public final void navigateToApplyNow(SCUserInfoModel userInfoModel, Listing listing, Bundle bundle) {
		Intrinsics.checkParameterIsNotNull(userInfoModel, "userInfoModel");
		Intrinsics.checkParameterIsNotNull(listing, "listing");
		Intent intent = SCApplyNowNativeActivity.Launcher.createIntent((Context) this.activity, this.listingMapper.map(listing), userInfoModel);
		launchAndFinish(intent, bundle);
	}

	/**
	 * Used when the profile lacks a name; same mapping and launch as navigateToApplyNow, but the
	 * intent comes from the profile-update factory.
	 */
	public final void navigateToProfileUpdate(SCUserInfoModel userInfoModel, Listing listing, Bundle bundle) {
		Intrinsics.checkParameterIsNotNull(userInfoModel, "userInfoModel");
		Intrinsics.checkParameterIsNotNull(listing, "listing");
		Intent intent = this.profileUpdateIntentFactory.createIntent((Context) this.activity, this.listingMapper.map(listing), userInfoModel);
		launchAndFinish(intent, bundle);
	}

	/**
	 * The flag must be on the intent before startActivity reads it, and finish comes last so this
	 * loading screen leaves the back stack once the next one is started.
	 */
	private final void launchAndFinish(Intent intent, Bundle bundle) {
		// The started screen forwards its result to this activity's caller
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
		Activity currentActivity = this.activity;
		currentActivity.startActivity(intent, bundle);
		currentActivity.finish();
	}
}
