/*
 * Shows the summary step of the native apply flow and lets the user preview the attachment or open
 * screens to edit the CV or cover letter. The arguments Bundle is the working store for the
 * listing, profile, attachment list and cover letter, and edit results are written back into it. A
 * presenter built from the activity and those arguments fills the views through the
 * JobApplicationSummaryView methods. Results of the edit screens arrive as ActivityResultEvents on
 * the event bus, not through a fragment callback.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.summary;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.stepstone.base.api.UserAttachment;
import com.stepstone.base.api.UserProfile;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.presentation.coverletter.view.SCEditCoverLetterActivity;
import com.stepstone.base.screen.applynow.nativ.activity.SCEditCVActivity;
import com.stepstone.base.screen.applynow.nativ.fragment.summary.view.JobApplicationSummaryView;
import com.stepstone.base.screen.applynow.nativ.fragment.summary.presenter.SCJobApplicationSummaryPresenter;
import com.stepstone.base.util.event.ActivityResultEvent;
import com.stepstone.base.util.message.NotificationMessage;
import com.stepstone.base.util.message.SCNotificationUtil;
import com.stepstone.borowf01.R;
import com.stepstone.stepper.c_2;
import com.stepstone.stepper.d_2;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class SCJobApplicationSummaryFragment extends SCFragment implements JobApplicationSummaryView, c_2 {

    /**
     * Argument and saved-state keys. newInstance writes the first four and the private getters
     * read them back, so renaming one on only one side breaks the lookup.
     */
    private static final String KEY_LISTING = "listing";
    private static final String KEY_ATTACHMENTS_LIST = "userAttachments";
    private static final String KEY_COVER_LETTER_CONTENT = "coverLetterContent";
    private static final String KEY_USER_PROFILE = "userProfile";
    private static final String KEY_COVER_LETTER_EDIT_DATE = "coverLetterEditDate";

    /**
     * Opens the CV editor with the current listing, profile and attachments. It is started from
     * the activity, so the result goes to the activity. Request code 20 is the one
     * handleOnActivityResultEvent checks for.
     */
    @OnClick(R.id.sc_fragment_application_summary_cv_edition_button)
    public void onEditCVButtonClicked(View view) {
        Intent intent = SCEditCVActivity.IntentBuilder.createIntent(getActivity(), getListing(), getUserProfile(), getUserAttachments());
        getActivity().startActivityForResult(intent, 20);
    }

    @OnClick(R.id.sc_fragment_job_application_summary_attachment_row)
    public void onAttachmentRowClicked() {
        presenter.previewAttachment();
    }

    /**
     * Opens the cover letter editor with the current content, and request code 21 pairs with the
     * second branch of handleOnActivityResultEvent.
     */
    @OnClick(R.id.sc_fragment_application_summary_cover_letter_edition_button)
    public void onEditCoverLetterButtonClicked(View view) {
        Intent intent = SCEditCoverLetterActivity.EditCoverLetterIntentBuilder.createIntent(getActivity(), getCoverLetterContent());
        getActivity().startActivityForResult(intent, 21);
    }

    @BindView(R.id.sc_fragment_cv_upload_offer_title)
    TextView offerTitleView;
    @BindView(R.id.sc_fragment_job_application_summary_full_name)
    TextView fullNameTextView;
    @BindView(R.id.sc_fragment_job_application_summary_email)
    TextView emailTextView;
    @BindView(R.id.sc_fragment_job_application_summary_attachment_date)
    TextView attachmentDateTextView;
    @BindView(R.id.sc_fragment_job_application_summary_disclaimer_label)
    TextView disclaimerLabel;
    /**
     * cardLayout is the attachment row itself: clicking it previews the attachment, and the
     * presenter enables or disables it.
     */
    @BindView(R.id.sc_fragment_job_application_summary_attachment_row)
    View cardLayout;
    @BindView(R.id.sc_fragment_job_application_summary_cover_letter_layout)
    View coverLetterLayout;
    @BindView(R.id.sc_fragment_cv_upload_uploaded_attachment_separator)
    View cardLayoutSeparator;
    @BindView(R.id.sc_fragment_job_application_summary_cover_letter_subtitle)
    TextView coverLetterSubtitleTextView;

    private SCJobApplicationSummaryPresenter presenter;

    @Inject
    SCNotificationUtil notificationUtil;
    @Inject
    SCDateProvider dateProvider;
    @Inject
    SCEventBusProvider eventBusProvider;
    /**
     * Time of the last cover letter edit, kept across instance-state saves; it is -1 when there is
     * no saved state.
     */
    private long coverLetterEditDate;

    /**
     * Packs the four inputs into the arguments Bundle, which the fragment keeps and later updates
     * in place.
     */
    public static SCJobApplicationSummaryFragment newInstance(Listing listing,
                                                              UserProfile userProfile,
                                                              ArrayList<UserAttachment> userAttachments,
                                                              String coverLetterContent) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_LISTING, listing);
        args.putSerializable(KEY_USER_PROFILE, userProfile);
        args.putSerializable(KEY_ATTACHMENTS_LIST, userAttachments);
        args.putSerializable(KEY_COVER_LETTER_CONTENT, coverLetterContent);

        SCJobApplicationSummaryFragment fragment = new SCJobApplicationSummaryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void onFragmentCreated(Bundle savedInstanceState) {
        // Order matters here: the presenter must exist before restoreCoverLetterEditDate hands it
        // the date, and subscribing to the bus last means results only reach a fully set-up
        // fragment.
        super.onFragmentCreated(savedInstanceState);
        initPresenter();
        restoreCoverLetterEditDate(savedInstanceState);
        eventBusProvider.getEventBus().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        eventBusProvider.getEventBus().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the edit date is saved here, because the other data lives in the arguments Bundle,
        // which the framework keeps with the fragment.
        outState.putLong(KEY_COVER_LETTER_EDIT_DATE, coverLetterEditDate);
    }

    private void restoreCoverLetterEditDate(Bundle savedInstanceState) {
        // A fresh start yields -1. A restore yields the stored time, or 0 if the key is absent
        // (the getLong default). Either way the presenter receives the value.
        coverLetterEditDate = savedInstanceState == null ? -1 : savedInstanceState.getLong(KEY_COVER_LETTER_EDIT_DATE);
        presenter.setApplicationDate(coverLetterEditDate);
    }

    private void initPresenter() {
        // Attaching the view before start lets any view calls made during start reach this
        // fragment.
        presenter = new SCJobApplicationSummaryPresenter(getActivity(), getArguments());
        presenter.attachView(this);
        presenter.start();
    }

    @Override
    public void selectFirstAttachment() {
        if (presenter != null) {
            presenter.selectAttachment(getUserAttachments().get(0));
        }
    }

    @Subscribe
    public void handleOnActivityResultEvent(ActivityResultEvent activityResultEvent) {
        if (!activityResultEvent.isForActivity(getActivity())) {
            return;
        }

        int requestCode = activityResultEvent.getRequestCode();
        int resultCode = activityResultEvent.getResultCode();
        Intent resultIntent = activityResultEvent.getData();
        // All four conditions must hold, so a CV result missing either extra leaves the arguments
        // untouched.
        if (requestCode == 20 && resultIntent != null && resultIntent.hasExtra("attachments") && resultIntent.hasExtra("letRecruiterFindMe")) {
            //Result of the CV edit screen contains the attachment list and the let-recruiter-find-me flag
            ArrayList<UserAttachment> list = (ArrayList<UserAttachment>) resultIntent.getSerializableExtra("attachments");
            this.getArguments().putSerializable(KEY_ATTACHMENTS_LIST, list);

            UserProfile userProfile = this.getUserProfile();
            boolean letRecruiterFindMe = resultIntent.getBooleanExtra("letRecruiterFindMe", true);
            userProfile.setLetRecruiterFindMe(letRecruiterFindMe);
            this.getArguments().putSerializable(KEY_USER_PROFILE, userProfile);

            presenter.selectAttachment(list.get(0));
        } else if (requestCode == 21 && resultCode == 1011 && resultIntent.hasExtra("coverLetter")) {
            //Result of the cover letter edit screen contains the cover letter content
            String coverLetterContent = resultIntent.getStringExtra("coverLetter");
            // A cover letter result needs request code 21 and result code 1011, and the new text
            // replaces the stored content that the next editor launch starts from.
            this.getArguments().putString(KEY_COVER_LETTER_CONTENT, coverLetterContent);

            // The edit time comes from the injected date provider and is kept in
            // coverLetterEditDate, so onSaveInstanceState preserves it across recreation.
            coverLetterEditDate = dateProvider.getCurrentTime();
            presenter.setApplicationDate(coverLetterEditDate);
        }
    }

    /**
     * These getters read from the arguments Bundle on every call, so they see updates made in
     * handleOnActivityResultEvent.
     */
    private Listing getListing() {
        return (Listing) getArguments().getSerializable(KEY_LISTING);
    }

    private UserProfile getUserProfile() {
        return (UserProfile) getArguments().getSerializable(KEY_USER_PROFILE);
    }

    private String getCoverLetterContent() {
        return getArguments().getString(KEY_COVER_LETTER_CONTENT);
    }

    private ArrayList<UserAttachment> getUserAttachments() {
        return (ArrayList<UserAttachment>) getArguments().getSerializable(KEY_ATTACHMENTS_LIST);
    }

    @Override
    public void setOfferTitle(String offerTitle) {
        this.offerTitleView.setText(offerTitle);
    }

    @Override
    public void setApplicantInfo(String fullName, String email) {
        this.fullNameTextView.setText(fullName);
        this.emailTextView.setText(email);
    }

    @Override
    public void setAttachmentDate(String date) {
        this.attachmentDateTextView.setText(date);
    }

    @Override
    public void setCoverLetterVisible(boolean visible) {
        // Only a false value changes anything: it hides both the cover letter block and the
        // separator, and true leaves their visibility as it is.
        if (!visible) {
            coverLetterLayout.setVisibility(View.GONE);
            cardLayoutSeparator.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAttachmentEnabled(boolean enabled) {
        this.cardLayout.setEnabled(enabled);
    }

    @Override
    public void setCoverLetterSubtitle(String subtitle) {
        this.coverLetterSubtitleTextView.setText(subtitle);
    }

    @Override
    public void showMessage(@StringRes int messageResId) {
        notificationUtil.show(new NotificationMessage(messageResId, 0));
    }

    @Override
    public void setDisclaimer(String disclaimer) {
        disclaimerLabel.setText(disclaimer);
    }

    @Override
    public void a(@NonNull d_2 callback) {
        //Intentionally empty
    }

    @Override
    public d_2 c() {
        return null;
    }

    @Override
    public void showLoading() {
        // Progress is shown on the host activity, and the call does nothing when there is no host
        // activity.
        SCActivity activity = this.getHostActivity();
        if (activity != null) {
            activity.showProgress();
        }
    }

    @Override
    public void hideLoading() {
        SCActivity activity = this.getHostActivity();
        if (activity != null) {
            activity.hideProgress();
        }
    }

    @Override
    public void disableAttachmentRow() {
        cardLayout.setEnabled(false);
    }

    @Override
    public void enableAttachmentRow() {
        cardLayout.setEnabled(true);
    }

    @Override
    protected int getLayoutId() {
        // The binding class looks up its views by id in this layout, so every bound id must exist
        // in it.
        return R.layout.sc_fragment_job_application_summary;
    }
}
