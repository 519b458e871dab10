package com.stepstone.base.presentation.applynow.profile.update.basic.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import app.labels.StringResources;
import com.stepstone.base.domain.model.SCListingModel;
import app.model.SCUserInfoModel;
import com.stepstone.base.presentation.profile.update.view.card.basicinfo.SCProfileBasicDetailsComponent;
import com.stepstone.base.util.message.UiMessage;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Edits the user's basic profile details inside the apply flow. onCreate reads the required
 * listing and user info extras, passes them to the presenter, and holds the shared element enter
 * transition until the details component has been laid out. Submitting sends the first and last
 * name to the presenter. On success the apply screen opens with a morph scene transition. Its
 * result is passed back to this activity's caller, except for one request and result pair that
 * shows a generic error and keeps the screen open.
 */
public final class SCUpdateBasicProfileInfoFromApplyActivity extends SCBaseUpdateBasicProfileInfoActivity {

	private final Lazy listingModel = LazyKt.lazy(new ListingExtra(this, "listing", null));

	private final Lazy userInfoModel = LazyKt.lazy(new UserInfoExtra(this, "userProfile", null));

	// Inputs stay read-only until the shared element enter transition has finished
	private void prepareSharedElementTransition() {
		// The transition is postponed so that the posted Runnable resumes it only after the
		// component's views are laid out.
		this.postponeEnterTransition();
		SCProfileBasicDetailsComponent component = this.getBasicDetailsComponent();
		component.setInputsEditable(false);
		component.post(new Runnable() {
			@Override
			public final void run() {
				SCUpdateBasicProfileInfoFromApplyActivity.this.startPostponedEnterTransition();
			}
		});
		Window window = this.getWindow();
		// The listener turns the inputs back on when the enter transition finishes.
		window.getSharedElementEnterTransition().addListener(new ProfileCardTransitionListener(component));
	}

	@Override
	public void showJobTitle(String jobTitle) {
		View view = this.getToolbar().findViewById(ResourceIds.sc_activity_native_apply_toolbar_job_description);
		((TextView) view).setText(jobTitle);
	}

	@Override
	public int getToolbarLayoutId() {
		return LayoutResources.sc_toolbar_apply_now;
	}

	@Override
	public void onBasicInfoUpdated(SCUserInfoModel userInfoModel) {
		// The transition view is shared under the morph transition name, so the apply screen can
		// animate from it.
		Bundle bundle = ActivityOptionsCompat.makeSceneTransitionAnimation(this, this.getTransitionView(), this.getString(StringResources.sc_transition_morph_view)).toBundle();
		this.getNavigator().openApplyScreen(this.getListingModel(), userInfoModel, bundle);
	}

	@Override
	public void submitBasicInfo() {
		this.getPresenter().updateBasicInfo(this.getUserInfoModel(), this.getBasicDetailsComponent().getFirstNameInputComponent().getEditTextValue(), this.getBasicDetailsComponent().getLastNameInputComponent().getEditTextValue());
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 19 together with result code 1018 keeps this screen open and shows the
		// generic error message.
		if (requestCode == 19 && resultCode == 1018) {
			notificationUtil.showMessage(ResourceIds.sc_activity_native_profile_update_content_view, new UiMessage(StringResources.sc_error_generic, 0));
		} else {
			// Any other result is forwarded to this activity's caller, and the activity then
			// closes.
			this.setResult(resultCode);
			this.finish();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This resolves both lazy extras, so a missing listing or user profile throws
		// IllegalArgumentException here.
		this.getPresenter().init(this.getListingModel(), this.getUserInfoModel());
		prepareSharedElementTransition();
		// 0 is View.VISIBLE.
		this.getTransitionView().setVisibility(0);
	}

	private SCListingModel getListingModel() {
		return (SCListingModel) listingModel.getValue();
	}

	private SCUserInfoModel getUserInfoModel() {
		return (SCUserInfoModel) userInfoModel.getValue();
	}
}
