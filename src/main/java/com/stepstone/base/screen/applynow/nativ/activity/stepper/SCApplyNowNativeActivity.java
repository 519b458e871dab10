/*
 * Runs the native apply flow as a StepperLayout whose adapter is built from the listing,
 * userProfile and attachments extras and a cover letter. Completing the flow starts
 * SCSendJobApplicationActivity under request code 24. Its result either finishes this activity,
 * re-enables the complete button after an error, or shows an exit dialog. The current step,
 * complete-button guard, find-me flag, cover letter and edited flag are saved in the
 * instance-state bundle and restored in onCreate. In onCreate the cover letter must be set before
 * initStepper, because the adapter is created with it.
 */
package com.stepstone.base.screen.applynow.nativ.activity.stepper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.stepstone.base.api.UserAttachment;
import com.stepstone.base.api.UserProfile;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.os.OsVersion;
import com.stepstone.base.data.mapper.SCAttachmentMapper;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.data.mapper.SCUserMapper;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.presentation.sendjobapplication.view.SCSendJobApplicationActivity;
import com.stepstone.base.screen.applynow.nativ.adapter.ApplyStepAdapter;
import com.stepstone.base.screen.applynow.nativ.adapter.factory.SCNativeApplyStepAdapterFactory;
import com.stepstone.base.screen.applynow.nativ.listener.ApplyNowHost;
import com.stepstone.base.util.analytics.command.AnalyticsCommand;
import com.stepstone.base.util.animation.SCTransitionUtil;
import com.stepstone.base.util.animation.transition.SCRoundedRectangleEnterTransition;
import com.stepstone.base.util.message.NotificationMessage;
import com.stepstone.borowf01.R;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;

import javax.inject.Inject;

public class SCApplyNowNativeActivity extends SCActivity implements ApplyNowHost, ExitConfirmationDialog.Listener, StepperLayout.StepperListener {

	/**
	 * Bundle keys for two saved values; the other saved values use literal keys in
	 * onSaveInstanceState.
	 */
	private static final String EXTRA_LAST_STEP_POSITION = "last_step_position";
	private static final String EXTRA_CAN_CLICK_COMPLETE_BUTTON = "can_click_complete_button";

	@BindView(R.id.sc_activity_native_apply_stepper_layout)
	StepperLayout stepperLayout;

	@BindView(R.id.toolbar)
	Toolbar toolbar;

	@BindView(R.id.sc_activity_native_apply_container)
	View container;

	Listing listing;

	UserProfile userProfile;

	ArrayList<UserAttachment> attachments;

	@Inject
	SCNativeApplyStepAdapterFactory nativeApplyStepAdapterFactory;

	@Inject
	SCTransitionUtil transitionUtil;

	@Inject
	SCListingMapper listingMapper;

	@Inject
	SCUserMapper userMapper;

	@Inject
	SCAttachmentMapper attachmentMapper;

	/**
	 * Created in initStepper; buildStepAnalytics asks it for the page view factory of the current
	 * step.
	 */
	private ApplyStepAdapter stepAdapter;
	/**
	 * Used to determine if showing step's analytics should be performed
	 */
	private int lastStepPosition;
	/**
	 * Set false on the first complete click so a second tap cannot start a second send. It becomes
	 * true again on result code 1010, or from the saved value after recreation.
	 */
	private boolean canClickCompleteButton = true;
	/**
	 * On first launch this is a template filled with the listing title. Later it is replaced by a
	 * returned edit or restored from the bundle.
	 */
	private String coverLetter;
	/**
	 * True only after a cover letter result arrives; step analytics report it.
	 */
	private boolean editedCoverLetter;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sc_activity_apply_now_native);
		setupToolbarNavigation();

		// Find-me is on when the stored preference is on or there are no attachments. For example,
		// preference off with an empty list still gives true. The value only seeds the step
		// adapter.
		boolean letRecruiterFindMe = preferencesRepository.isLetRecruiterFindMeEnabled() || attachments.isEmpty() ;
		restoreFindMeFlag(savedInstanceState);
		// Restored before initStepper, because the adapter is created with the cover letter.
		restoreCoverLetter(savedInstanceState);
		initStepper(savedInstanceState, letRecruiterFindMe);
		// Resets to false when there is no saved state.
		restoreEditedCoverLetter(savedInstanceState);

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the stepper's live position so initStepper can reopen the same step.
		outState.putInt(EXTRA_LAST_STEP_POSITION, stepperLayout.getCurrentStepPosition());
		outState.putBoolean(EXTRA_CAN_CLICK_COMPLETE_BUTTON, canClickCompleteButton);
		// Reads the flag from the profile, because handleFindMeResult writes edits there.
		outState.putBoolean("letRecruiterFindMe", userProfile.isLetRecruiterFindMe());
		outState.putString("coverLetter", coverLetter);
		outState.putBoolean("editedCoverLetter", editedCoverLetter);
	}

	@Override
	public void onBackPressed() {
		int currentStepPosition = stepperLayout.getCurrentStepPosition();
		// Back moves one step back, and only at position 0 does it close the activity.
		if (currentStepPosition > 0) {
			stepperLayout.setCurrentStepPosition(currentStepPosition - 1);
		} else {
			finish();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 24 is the request code onCompleted uses for the send screen, and handleStepperResult
		// interprets its result code.
		if (requestCode == 24) {
			handleStepperResult(resultCode);
		} else if (requestCode == 20) {
			handleFindMeResult(data);
		} else if (requestCode == 21 && resultCode == 1011) {
			handleCoverLetterResult(data);
		}
	}

	@Override
	public void onCompleted(View completeButton) {
		//prevent double click
		if (canClickCompleteButton) {
			canClickCompleteButton = false;
			// The complete button is passed as the shared element for the scene transition into
			// the send screen.
			ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, completeButton, getString(R.string.sc_transition_morph_view));
			// Attachments go through userMapper and then attachmentMapper.mapList, and the listing
			// through listingMapper, before they are put in the send intent.
			ActivityCompat.startActivityForResult(this, SCSendJobApplicationActivity.IntentBuilder.createIntent(this, listingMapper.map(listing), coverLetter, attachmentMapper.mapList(userMapper.map(attachments))), 24, options.toBundle());
		}
	}

	@Override
	public void onStepSelected(int newStep) {
		// Analytics fire only when the step differs from lastStepPosition, so reporting the
		// already recorded position sends nothing.
		if (newStep != lastStepPosition) {
			getAnalyticsCommandExecutor().execute(buildStepAnalytics());
		}
		lastStepPosition = newStep;
	}

	private AnalyticsCommand buildStepAnalytics() {
		// Uses the stepper's current position, and passes the attachment count, the edited flag
		// and the profile's find-me flag to that step's page view.
		int currentStepPosition = stepperLayout.getCurrentStepPosition();
		return stepAdapter.getPageViewFactory(currentStepPosition).create(attachments.size(), editedCoverLetter, userProfile.isLetRecruiterFindMe());
	}

	@Override
	public void onReturn() {
		// do nothing
	}

	@Override
	public void onError(VerificationError verificationError) {
		// do nothing
	}

	@Override
	public void setVerificationFailed(boolean verificationFailed) {
		// The next and complete buttons always get the same verification state.
		stepperLayout.setNextButtonVerificationFailed(verificationFailed);
		stepperLayout.setCompleteButtonVerificationFailed(verificationFailed);
	}

	@SuppressLint("NewApi")
	private void setupSharedElementTransition() {
		// Without transition support, no shared-element enter transition is set.
		if (OsVersion.supportsTransitions()) {
			int cornerSize = getResources().getDimensionPixelSize(R.dimen.sc_dialog_corner_radius);
			// Builds the transition on the container view, passing the dialog corner radius and
			// the dialog and activity background colours.
			SCRoundedRectangleEnterTransition enterTransition = transitionUtil.createRoundedRectangleEnterTransition(container, cornerSize, 0,
					R.color.sc_dialog_background_color, R.color.sc_activity_background);
			getWindow().setSharedElementEnterTransition(enterTransition);
		}
	}

	@Override
	protected void setupActionBar(ActionBar actionBar) {
		super.setupActionBar(actionBar);
		actionBar.setTitle(R.string.sc_activity_native_apply_label);
	}

	private void setupToolbarNavigation() {
		// Toolbar navigation calls finish directly, bypassing the step-back handling in
		// onBackPressed.
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	private void initStepper(@Nullable Bundle savedInstanceState, boolean letRecruiterFindMe) {
		FragmentManager fragmentManager = getSupportFragmentManager();
		// Create and set adapter
		stepAdapter = nativeApplyStepAdapterFactory.createAdapter(fragmentManager, letRecruiterFindMe, listing, userProfile, attachments, coverLetter);
		stepperLayout.setAdapter(stepAdapter);
		stepperLayout.setListener(this);
		// On recreation the guard and the step come from the bundle; getBoolean yields false if
		// the key is missing. lastStepPosition is set before the stepper moves, so onStepSelected
		// treats that step as unchanged.
		if (savedInstanceState != null) {
			canClickCompleteButton = savedInstanceState.getBoolean(EXTRA_CAN_CLICK_COMPLETE_BUTTON);
			lastStepPosition = savedInstanceState.getInt(EXTRA_LAST_STEP_POSITION, 0);
			stepperLayout.setCurrentStepPosition(lastStepPosition);
		} else {
			// Activity initial start, do some initial work
			fragmentManager.executePendingTransactions();
			setupSharedElementTransition();
		}
	}

	private void restoreFindMeFlag(@Nullable Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			// Overwrites the profile's flag with the saved one; if the key is absent, getBoolean
			// returns false.
			userProfile.setLetRecruiterFindMe(savedInstanceState.getBoolean("letRecruiterFindMe"));
		}
	}

	private void restoreCoverLetter(@Nullable Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			coverLetter = savedInstanceState.getString("coverLetter");
		} else {
			// The template needs a non-null listing, which the extra injector enforces.
			coverLetter = getString(R.string.sc_cv_upload_cover_letter_template, listing.getTitle());
		}
	}

	private void restoreEditedCoverLetter(Bundle savedInstanceState) {
		// False when there is no saved state or the saved key is missing.
		editedCoverLetter = savedInstanceState != null && savedInstanceState.getBoolean("editedCoverLetter");
	}

	private void handleStepperResult(int resultCode) {
		// RESULT_OK is passed on to this activity's caller, and the flow closes.
		if (resultCode == RESULT_OK) {
			setResult(resultCode);
			finish();
		} else if (resultCode == 1010) {
			canClickCompleteButton = true;
			notificationUtil.showMessage(new NotificationMessage(R.string.sc_error_generic_retry, 0));
		} else if (resultCode == 1013) {
			canClickCompleteButton = false;
			new ExitConfirmationDialog(this, this).build().show();
		}
	}

	private void handleFindMeResult(@Nullable Intent data) {
		// A null result, or one without the key, leaves the profile's flag unchanged.
		if (data != null && data.hasExtra("letRecruiterFindMe")) {
			boolean letRecruiterFindMe = data.getBooleanExtra("letRecruiterFindMe", true);
			userProfile.setLetRecruiterFindMe(letRecruiterFindMe);
		}
	}

	private void handleCoverLetterResult(@Nullable Intent data) {
		if (data != null && data.hasExtra("coverLetter")) {
			// Any returned cover letter counts as edited, even if it equals the template.
			editedCoverLetter = true;
			coverLetter = data.getStringExtra("coverLetter");
		}
	}

	@Override
	protected void trackPageView() {
		// Reports the page view of the current step, as onStepSelected does on a step change.
		getAnalyticsCommandExecutor().execute(buildStepAnalytics());
	}

	@Override
	public void onDialogDismissed(DialogInterface dialog) {
		// Dismissing the exit confirmation closes the apply flow.
		finish();
	}

	public static class IntentBuilder {

		/**
		 * These keys must match those the extra injector reads, or injection throws on launch.
		 */
		public static Intent createIntent(Context context, Listing listing, UserProfile userProfile, ArrayList<UserAttachment> attachments) {
			Intent intent = new Intent(context, SCApplyNowNativeActivity.class);
			intent.putExtra("listing", listing);
			intent.putExtra("userProfile", userProfile);
			intent.putExtra("attachments", attachments);
			return intent;
		}
	}
}
