/*
 * Runs the CV upload step of the native apply flow, acting both as a stepper Step and as the view
 * driven by SCCVUploadPresenter. newInstance packs the listing, profile, attachments and
 * first-step flag into the arguments. Once the views are bound, the presenter is built from those
 * arguments and refreshes the screen through the CVUploadView callbacks. Clicks, switch changes
 * and activity results are forwarded to the presenter. c, d and setAttachmentVisible keep the host
 * activity informed of whether the step is currently valid.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.stepstone.base.api.UserAttachment;
import com.stepstone.base.api.UserProfile;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.core.common.CollectionUtils;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.screen.applynow.nativ.host.ApplyNowHost;
import com.stepstone.base.screen.applynow.nativ.fragment.cvupload.view.CVUploadView;
import com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.SCCVUploadPresenter;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.event.ActivityResultEvent;
import com.stepstone.base.util.message.NotificationMessage;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.borowf01.R;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.VerificationError;

import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SCCVUploadFragment extends SCFragment implements CVUploadView, Step {

    @Inject
    SCNotificationUtil notificationUtil;
    @Inject
    SCViewUtil viewUtil;
    @Inject
    SCEventBusProvider eventBusProvider;

    @BindView
    View cardLayout;
    @BindView
    TextView offerTitleView;
    @BindView
    TextView applyingOfferLabel;
    @BindView
    Button uploadButton;
    @BindView
    CardView attachmentCard;
    @BindView
    TextView attachmentUploadDateView;
    @BindView
    ViewGroup letRecruitersFindMeSwitchContainer;
    @BindView
    TextView letRecruitersFindMeExplanation;
    @BindView
    SwitchCompat letRecruitersFindMeSwitch;
    @BindView
    Space buttonTopSpaceWithAttachments;
    /**
     * This field and the other two marked Nullable may be missing from the layout, so every use of
     * them checks for null first.
     */
    @Nullable @BindView
    Space buttonTopSpaceWithoutAttachments;
    @BindView
    TextView helpLinkTextView;
    @BindView
    View helpLinkParent;
    @BindView
    Space offerInfoBottomSpace;
    @Nullable @BindView
    Space attachmentSectionTopSpace;
    @Nullable @BindView
    View offerInfoSeparator;

    /**
     * Set only when the attached context implements ApplyNowHost; otherwise it stays null and
     * updateHostState does nothing.
     */
    private ApplyNowHost host;
    /**
     * Assigned in onViewsBound. c() tolerates a null presenter, but the click handlers, the event
     * handler, getAttachments and isRecruitersFindMeEnabled dereference it directly.
     */
    private SCCVUploadPresenter presenter;

    public static SCCVUploadFragment newInstance(Listing listing, UserProfile userProfile, ArrayList<UserAttachment> userAttachments,
                                                 boolean isFromFirstCVUploadStep) {
        // initPresenter passes this whole bundle to the SCCVUploadPresenter constructor, so these
        // keys and values are the presenter's input; the three objects are stored with
        // putSerializable.
        Bundle args = new Bundle();
        args.putSerializable("listing", listing);
        args.putSerializable("userProfile", userProfile);
        args.putSerializable("userAttachments", userAttachments);
        args.putBoolean("isFromFirstCVUploadStep", isFromFirstCVUploadStep);

        SCCVUploadFragment fragment = new SCCVUploadFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_fragment_cv_upload;
    }

    @Override
    protected void onViewsBound(Bundle savedInstanceState) {
        super.onViewsBound(savedInstanceState);
        // The presenter must exist before updateHostState runs, because c() returns null without
        // it and the step would then be reported as valid.
        initPresenter();
        initHelpLink();
        updateHostState();
        // The fragment is handed to the event bus only after the presenter exists, and
        // handleOnActivityResultEvent calls the presenter without a null check.
        eventBusProvider.getEventBus().a(this);
    }

    private void initPresenter() {
        presenter = new SCCVUploadPresenter(getActivity(), getArguments());
        presenter.attachView(this);
        presenter.refreshViews();
    }

    private void initHelpLink() {
        int marginSize = getResources().getDimensionPixelOffset(R.dimen.sc_margin_small);
        viewUtil.expandTouchArea(helpLinkParent, helpLinkTextView, marginSize);
        ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.c(getContext(), R.color
                .sc_native_apply_help_link_color));
        com.stepstone.stepper.c.b_2.a(helpLinkTextView, colorStateList);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is detected by type, so an activity that does not implement ApplyNowHost
        // silently gets no validity updates.
        if (context instanceof ApplyNowHost) {
            host = (ApplyNowHost) context;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter reference is not cleared after onDestroy, so c() keeps delegating to the
        // destroyed presenter.
        eventBusProvider.getEventBus().c(this);
        presenter.onDestroy();
    }

    @Override
    public VerificationError c() {
        // A null result means no error, and updateHostState turns it into valid = true. Before
        // initPresenter runs, this also yields null, and so reads as valid.
        return presenter != null ? presenter.getVerificationError() : null;
    }

    @Override
    public void d() {
        // Each time the stepper calls d, the current validity is sent to the host again.
        updateHostState();
    }

    @Override
    public void onError(@NonNull VerificationError verificationError) {
        // The specific error is ignored; any verification error just plays the shake animation on
        // the upload button.
        Animation shakeAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.st_shake_error);
        uploadButton.startAnimation(shakeAnimation);
    }

    @OnClick
    public void onUploadCVButtonClicked(View view) {
        presenter.onUploadClicked();
    }

    @Subscribe
    public void handleOnActivityResultEvent(ActivityResultEvent activityResultEvent) {
        // Results belonging to another activity are dropped before any field of the event is read.
        if (!activityResultEvent.isForActivity(getSCActivity())) {
            return;
        }

        int requestCode = activityResultEvent.getRequestCode();
        int resultCode = activityResultEvent.getResultCode();
        Intent data = activityResultEvent.getData();

        // Request code 22 is handled as a single-attachment request. It succeeds only with result
        // code 1006 and an "attachment" extra. For example, result 1006 without that extra still
        // goes to onUploadError(1006).
        if (isAttachmentRequest(requestCode)) {
            if (isSingleAttachmentResult(resultCode, data)) {
                UserAttachment userAttachment = (UserAttachment) data.getSerializableExtra("attachment");
                presenter.replaceAttachment(userAttachment);
            } else {
                presenter.onUploadError(resultCode);
            }
        } else {
            // For every other request code, only request code 20 with an "attachments" extra is
            // acted on; anything else is silently ignored.
            if (isAttachmentResult(requestCode, data)) {
                @SuppressWarnings("unchecked")
                ArrayList<UserAttachment> userAttachments = (ArrayList<UserAttachment>) data.getSerializableExtra("attachments");
                // If the extra is absent, the flag defaults to true.
                boolean letRecruiterFindMe = data.getBooleanExtra("letRecruiterFindMe", true);
                // A null or empty list changes nothing, and the profile flag is not set in that
                // case either. Only the first attachment in the list is kept.
                if (CollectionUtils.isNotEmpty(userAttachments)) {
                    presenter.setProfileFlag(letRecruiterFindMe);
                    presenter.replaceAttachment(userAttachments.get(0));
                }
            }
        }
    }

    private boolean isAttachmentRequest(int requestCode) {
        return requestCode == 22;
    }

    private boolean isAttachmentResult(int requestCode, Intent data) {
        return requestCode == 20 && data != null && data.hasExtra("attachments");
    }

    private boolean isSingleAttachmentResult(int resultCode, Intent data) {
        return resultCode == 1006 && data != null && data.hasExtra("attachment");
    }

    @OnClick
    public void onHelpLinkClicked() {
        presenter.onHelpClicked();
    }

    @OnClick
    public void onAttachmentRowClicked() {
        presenter.onPreviewClicked();
    }

    @OnCheckedChanged
    public void onLetRecruiterFindMeChanged(boolean isChecked) {
        presenter.setProfileFlag(isChecked);
    }

    @Override
    public void showOfferTitle(boolean showAdvertTitle, String offerName) {
        // When the title is hidden, the old text stays in offerTitleView.
        if (showAdvertTitle) {
            setOfferViewsVisibility(View.VISIBLE);
            offerTitleView.setText(offerName);
        } else {
            setOfferViewsVisibility(View.GONE);
        }
    }

    @Override
    public void setAttachmentVisible(boolean isAttachmentVisible) {
        // The two button spacers are opposite each other: with an attachment, the "with" spacer
        // shows and the "without" spacer is gone, and the reverse without one. Validity is sent to
        // the host again after every call.
        attachmentCard.setVisibility(isAttachmentVisible ? View.VISIBLE : View.GONE);
        buttonTopSpaceWithAttachments.setVisibility(isAttachmentVisible ? View.VISIBLE : View.GONE);
        if (buttonTopSpaceWithoutAttachments != null) {
            buttonTopSpaceWithoutAttachments.setVisibility(!isAttachmentVisible ? View.VISIBLE : View.GONE);
        }
        updateHostState();
    }

    @Override
    public void setUploadDate(String date) {
        attachmentUploadDateView.setText(date);
    }

    @Override
    public void setCardEnabled(boolean isEnabled) {
        cardLayout.setEnabled(isEnabled);
    }

    @Override
    public void setUploadButtonText(@StringRes int textResId) {
        uploadButton.setText(textResId);
    }

    @Override
    public void setRecruitersFindMeState(boolean isVisible, boolean isChecked) {
        // When the section is hidden, the switch keeps its previous checked state.
        if (!isVisible) {
            letRecruitersFindMeExplanation.setVisibility(View.GONE);
            letRecruitersFindMeSwitchContainer.setVisibility(View.GONE);
        } else {
            letRecruitersFindMeExplanation.setVisibility(View.VISIBLE);
            letRecruitersFindMeSwitchContainer.setVisibility(View.VISIBLE);
            // setChecked fires the checked-change listener bound to the switch whenever the state
            // actually changes, so presenter.setProfileFlag receives this same value again.
            letRecruitersFindMeSwitch.setChecked(isChecked);
        }
    }

    @Override
    public void startActivityForResult2(Intent intent, int requestCode) {
        // The activity is launched through the host activity instead of the fragment, so the
        // result goes to the activity rather than to this fragment's onActivityResult.
        getActivity().startActivityForResult(intent, requestCode);
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        // When getSCActivity gives null, no loading indicator is shown.
        SCActivity activity = getSCActivity();
        if (activity != null) {
            activity.showLoadingIndicator();
        }
    }

    @Override
    public void hideLoading() {
        SCActivity activity = getSCActivity();
        if (activity != null) {
            activity.hideLoadingIndicator();
        }
    }

    @Override
    public void disableCard() {
        cardLayout.setEnabled(false);
    }

    @Override
    public void enableCard() {
        cardLayout.setEnabled(true);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        notificationUtil.showNotification(new NotificationMessage(resId, 0));
    }

    private void updateHostState() {
        if (host != null) {
            // The step counts as valid exactly when c() reports no verification error.
            host.onStepValidityChanged(c() == null);
        }
    }

    public ArrayList<UserAttachment> getAttachments() {
        // Only works after onViewsBound has created the presenter; isRecruitersFindMeEnabled has
        // the same precondition and returns the presenter's isProfileComplete result.
        return presenter.getAttachments();
    }

    public boolean isRecruitersFindMeEnabled() {
        return presenter.isProfileComplete();
    }

    // Helpers

    private void setOfferViewsVisibility(int visibility) {
        // The two optional views are null-checked; the other three are always present and are set
        // directly.
        if (attachmentSectionTopSpace != null) {
            attachmentSectionTopSpace.setVisibility(visibility);
        }
        if (offerInfoSeparator != null) {
            offerInfoSeparator.setVisibility(visibility);
        }
        offerInfoBottomSpace.setVisibility(visibility);
        applyingOfferLabel.setVisibility(visibility);
        offerTitleView.setVisibility(visibility);
    }
}
