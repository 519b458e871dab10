/*
 * Loading screen of the apply flow that fetches the user's profile for one listing and then hands
 * off to the native apply screen or to profile update. onCreate reads the listing from the intent,
 * attaches itself to the presenter and makes taps on the loading container close the screen.
 * finishLoading starts the presenter's load. The presenter answers through onUserInfoReady,
 * onUserInfoIncomplete or onUserInfoFailed. The first two pass the listing to the navigator, which
 * starts the next activity and finishes this one.
 */
package com.stepstone.base.presentation.applynow.operation.loaduserinfo.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.view.View;

import butterknife.BindView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import com.stepstone.base.AppResources;
import com.stepstone.base.common.BaseView;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.model.Listing;
import app.model.SCUserInfoModel;
import com.stepstone.base.presentation.applynow.operation.SCAbstractApplyNowNativeLoadingActivity;
import com.stepstone.base.presentation.applynow.operation.loaduserinfo.UserInfoContract;
import com.stepstone.base.presentation.applynow.operation.loaduserinfo.navigation.SCLoadUserInfoNavigator;
import com.stepstone.base.util.view.ViewClickBinder;

import java.io.Serializable;

import javax.inject.Inject;

public final class SCLoadUserInfoActivity extends SCAbstractApplyNowNativeLoadingActivity implements UserInfoContract.UserInfoView {

	public @Inject
	UserInfoContract.UserInfoPresenter presenter;
	public @Inject
	SCLoadUserInfoNavigator navigator;
	/**
	 * Set from the intent in onCreate; the null checks below throw if the extra was absent.
	 */
	public Listing listing;
	public @Inject
	SCListingMapper listingMapper;
	/**
	 * Tapping this container dismisses the screen; it is bound by the view binding class.
	 */
	@BindView(AppResources.ResourceIds.sc_activity_apply_now_native_loading_container)
	protected View loadingContainer;

	// Static entry point used by the background click reference
	public static final void dispatchBackgroundClicked(SCLoadUserInfoActivity activity) {
		activity.onBackgroundClicked();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read first because getListingDetails and both navigation callbacks depend on it; the
		// "listing" key matches IntentBuilder.
		this.listing = (Listing) getIntent().getSerializableExtra("listing");

		UserInfoContract.UserInfoPresenter userInfoPresenter = this.presenter;
		if (userInfoPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}
		// Attaches before any load starts so the presenter's callbacks have a view to reach.
		userInfoPresenter.attachView((BaseView) this);

		View view = this.loadingContainer;
		if (view == null) {
			Intrinsics.throwUninitializedPropertyAccessException("loadingContainer");
		}
		// Function object that calls onBackgroundClicked through the static dispatcher, since that
		// method is private; getName and getSignature describe that target.
		final class BackgroundClickReference extends FunctionReference implements Function0 {
			@Override
			public Object invoke() {
				invokeTarget();
				return Unit.INSTANCE;
			}

			public final void invokeTarget() {
				SCLoadUserInfoActivity.dispatchBackgroundClicked((SCLoadUserInfoActivity) receiver);
			}

			BackgroundClickReference(SCLoadUserInfoActivity activity) {
				super(0, activity);
			}

			@Override
			public final KDeclarationContainer getOwner() {
				return Reflection.getOrCreateKotlinClass(SCLoadUserInfoActivity.class);
			}

			@Override
			public final String getName() {
				return "onBackgroundClicked";
			}

			@Override
			public final String getSignature() {
				return "onBackgroundClicked()V";
			}
		}
		ViewClickBinder.bindClick(view, new BackgroundClickReference(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		UserInfoContract.UserInfoPresenter userInfoPresenter = this.presenter;
		if (userInfoPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}
		userInfoPresenter.onDestroy();
	}

	@Override
	public int getLoadingTextResId() {
		// Text shown while the profile loads.
		return AppResources.ResourceIdsString.sc_getting_user_info;
	}

	@Override
	public boolean isBackPressAllowed() {
		// Back is permitted while loading.
		return true;
	}

	/**
	 * Starts the profile load; results return through the view callbacks below.
	 */
	@Override
	public void finishLoading() {
		UserInfoContract.UserInfoPresenter userInfoPresenter = this.presenter;
		if (userInfoPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}
		userInfoPresenter.loadUserInfo();
	}

	@Override
	public void onUserInfoReady(SCUserInfoModel userInfoModel) {
		Intrinsics.checkParameterIsNotNull(userInfoModel, "userInfoModel");

		// With shared-element transitions on, the dialog container animates into the next screen;
		// otherwise a null bundle gives a plain start.
		Bundle bundle = sharedElementTransitionEnabled ?
				ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) this, getDialogContainer(), getString(AppResources.ResourceIdsString.sc_transition_dialog_to_fullscreen)).toBundle() :
				null;
		SCLoadUserInfoNavigator loadUserInfoNavigator = this.navigator;
		if (loadUserInfoNavigator == null) {
			Intrinsics.throwUninitializedPropertyAccessException("navigator");
		}
		Listing listing = this.listing;
		if (listing == null) {
			Intrinsics.throwUninitializedPropertyAccessException("listing");
		}
		loadUserInfoNavigator.navigateToApplyNow(userInfoModel, listing, bundle);
		// 4 is View.INVISIBLE: the progress bar is hidden but keeps its layout space.
		getDialogProgressbar().setVisibility(4);
	}

	@Override
	public void onUserInfoIncomplete(SCUserInfoModel userInfoModel) {
		Intrinsics.checkParameterIsNotNull(userInfoModel, "userInfoModel");
		// Same transition handling as onUserInfoReady, but the navigator opens profile update so
		// the missing name can be supplied.
		Bundle bundle = sharedElementTransitionEnabled ? ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) this, getDialogContainer(), getString(AppResources.ResourceIdsString.sc_transition_dialog_to_fullscreen)).toBundle() : null;
		SCLoadUserInfoNavigator loadUserInfoNavigator = this.navigator;
		if (loadUserInfoNavigator == null) {
			Intrinsics.throwUninitializedPropertyAccessException("navigator");
		}
		Listing listing = this.listing;
		if (listing == null) {
			Intrinsics.throwUninitializedPropertyAccessException("listing");
		}
		loadUserInfoNavigator.navigateToProfileUpdate(userInfoModel, listing, bundle);
		getDialogProgressbar().setVisibility(4);
	}

	@Override
	public com.stepstone.base.domain.model.Listing getListingDetails() {
		SCListingMapper currentListingMapper = this.listingMapper;
		if (currentListingMapper == null) {
			Intrinsics.throwUninitializedPropertyAccessException("listingMapper");
		}
		Listing listing = this.listing;
		if (listing == null) {
			Intrinsics.throwUninitializedPropertyAccessException("listing");
		}

		return currentListingMapper.map(listing);
	}

	@Override
	public void onUserInfoFailed() {
		setResult(1005);
		android.support.v4.app.a_2.b((Activity) this);
	}

	/**
	 * Stops the presenter's use cases before closing, so pending loads are disposed when the user
	 * dismisses the screen.
	 */
	private final void onBackgroundClicked() {
		createTransitionListener();
		android.support.v4.app.a_2.b((Activity) this);
	}

	private final void createTransitionListener() {
		setTransitionEnded(true);
		UserInfoContract.UserInfoPresenter userInfoPresenter = this.presenter;
		if (userInfoPresenter == null) {
			Intrinsics.throwUninitializedPropertyAccessException("presenter");
		}
		userInfoPresenter.onStop();
	}


	/**
	 * Single place that builds the launch intent; the "listing" key matches the one onCreate
	 * reads.
	 */
	public static final class IntentBuilder {
		public static final IntentBuilder INSTANCE = new IntentBuilder();

		private IntentBuilder() {
		}

		/**
		 * The listing is stored as a Serializable extra and the transition choice as a boolean
		 * extra.
		 */
		public static final Intent createIntent(Context context, Listing listing, boolean useSharedElementTransition) {
			Intrinsics.checkParameterIsNotNull(context, "context");
			Intrinsics.checkParameterIsNotNull(listing, "listing");
			Intent intent = new Intent(context, SCLoadUserInfoActivity.class);
			intent.putExtra("listing", (Serializable) listing);
			intent.putExtra("useSharedElementTransition", useSharedElementTransition);
			return intent;
		}
	}

}
