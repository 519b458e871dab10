/*
 * Screen that submits a job application and closes with a result. IntentFactory.newIntent packs
 * the listing and a JobApplyParams into extras, which are injected into the fields before use.
 * onCreate attaches the view to the presenter. On a fresh start that supports shared-element
 * transitions, submission waits for the enter transition to end; otherwise it is submitted at
 * once, or the success path runs if jobApplicationSent was restored as true. The presenter reports
 * back through showApplicationSent or finishWithResult, and jobApplicationSent survives recreation
 * through saved instance state.
 */
package com.stepstone.base.presentation.sendjobapplication.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.UiThread;
import android.support.v4.app.ActivityCompat;
import android.transition.Transition;
import android.view.ViewGroup;

import butterknife.BindView;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.os.BuildVersionChecker;
import com.stepstone.base.domain.model.Attachment2;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.presentation.sendjobapplication.SendJobApplicationContract;
import com.stepstone.base.presentation.sendjobapplication.model.JobApplyParams;
import com.stepstone.base.presentation.sendjobapplication.navigator.SCSendJobApplicationNavigator;
import com.stepstone.base.util.animation.SCTransitionUtil;
import com.stepstone.base.util.animation.transition.SCRoundedRectangleEnterTransition;
import com.stepstone.base.util.animation.transition.SCRoundedRectangleReturnTransition;
import com.stepstone.base.util.animation.transition.TransitionEndListener;
import com.stepstone.base.util.message.NotificationMessage;
import com.stepstone.borowf01.R;

import java.util.List;

import javax.inject.Inject;

public final class SCSendJobApplicationActivity extends SCActivity implements SendJobApplicationContract.SendJobApplicationContractView {

    public static final class IntentFactory {

        public static final IntentFactory instance = new IntentFactory();

        private IntentFactory() {
        }

        public static final Intent newIntent(
                Context context,
                Listing listingModel,
                String coverLetterContent,
                List<Attachment2> attachments
        ) {
            // Only context and listingModel are null-checked; the cover letter and attachments go
            // into JobApplyParams as given.
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(listingModel, "listingModel");

            final Intent intent = new Intent(context, SCSendJobApplicationActivity.class)
                    .putExtra("listing", listingModel)
                    .putExtra("jobApplyParams", new JobApplyParams(coverLetterContent, attachments));

            return intent;
        }

    }

    @Inject
    public SendJobApplicationContract.SendJobApplicationContractPresenter presenter;

    @Inject
    public SCSendJobApplicationNavigator navigator;

    public Listing listingModel;

    public JobApplyParams jobApplyParams;

    @BindView(R.id.sc_activity_send_job_application_dialog_container)
    public ViewGroup dialogContainer;
    @Inject
    public SCTransitionUtil transitionUtil;

    private boolean jobApplicationSent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is attached before any submission can start, so presenter callbacks can reach
        // this activity.
        presenter.attachView(this);

        initialize();
        // A restored state supplies the saved flag; a fresh start keeps the default false.
        jobApplicationSent = savedInstanceState != null ? savedInstanceState.getBoolean("jobApplicationSent") : jobApplicationSent;

        setContentView(R.layout.sc_activity_send_job_application);

        setupTransitions(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On a tablet, an activity resumed after the send already succeeded finishes here instead
        // of staying open.
        if (jobApplicationSent && deviceConfigurationRepository.isTablet()) {
            finishAfterSend();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // presenter.onDestroy disposes the presenter's use cases, so callbacks from the send and
        // from the status save stop once this activity is gone.
        presenter.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);

        outState.putBoolean("jobApplicationSent", jobApplicationSent);
    }

    @SuppressLint("NewApi")
    private void setupTransitions(Bundle savedInstanceState) {
        // Animation runs only on first creation where supported; after a rotation
        // savedInstanceState is non-null, so resumeOrSubmit runs at once and no new enter
        // transition is set.
        final boolean canAnimate = savedInstanceState == null && BuildVersionChecker.supportsSharedElementTransitions();
        if (canAnimate) {
            final int cornerRadiusWhenClosed = getResources().getDimensionPixelSize(R.dimen.sc_corners_radius);
            final int cornerRadiusWhenOpened = getResources().getDimensionPixelSize(R.dimen.sc_dialog_corner_radius);

            // The enter transition grows from the button's corner radius and color to the
            // dialog's, and the return transition applies the same values in reverse.
            final SCRoundedRectangleEnterTransition enterTransition = transitionUtil.createEnterTransition(dialogContainer, cornerRadiusWhenClosed, cornerRadiusWhenOpened, R.color.sc_button_base, R.color.sc_dialog_background_color);
            final SCRoundedRectangleReturnTransition returnTransition = transitionUtil.createReturnTransition(dialogContainer, cornerRadiusWhenOpened, cornerRadiusWhenClosed, R.color.sc_dialog_background_color, R.color.sc_button_base);

            getWindow().setSharedElementEnterTransition(enterTransition);
            getWindow().setSharedElementReturnTransition(returnTransition);

            // Submission is deferred until the enter animation ends, through the listener created
            // below.
            enterTransition.addListener(createTransitionListener());
        } else {
            resumeOrSubmit();
        }
    }

    @Override
    @UiThread
    public void showApplicationSent() {
        // The flag is set before finishing, so a saved state records that the send already
        // succeeded.
        jobApplicationSent = true;

        navigator.navigateToApplySuccess(listingModel);

        completeAndFinish(Activity.RESULT_OK);
    }

    @Override
    public void finishWithResult(int result) {
        // The result code comes from the presenter, for example 1010 for a failed submission or
        // 1013 for an application that was already sent.
        setResult(result);
        ActivityCompat.b(this);
    }

    @Override
    public void onBackPressed() {
        // back navigation is disabled on this screen
    }

    @Override
    public void showMessage(NotificationMessage message) {
        // do nothing
    }

    @Override
    protected boolean hasToolbar() {
        return false;
    }

    private TransitionEndListener createTransitionListener() {
        return new TransitionEndListener() {

            @Override
            public void onTransitionEnd(Transition transition) {
                super.onTransitionEnd(transition);
                submitApplication();
            }
        };
    }

    private void completeAndFinish(int result) {
        // Clears the stored sent flag before setting the result and finishing.
        presenter.markApplicationNotSent();
        setResult(result);
        finish();
    }

    private void resumeOrSubmit() {
        // If the send already succeeded, the success path is replayed rather than submitting a
        // second time.
        if (jobApplicationSent) {
            showApplicationSent();
        } else {
            submitApplication();
        }
    }

    private void submitApplication() {
        // Depends on listingModel and jobApplyParams having been injected from the intent extras;
        // if they are still null, this throws a NullPointerException.
        presenter.submitApplication(jobApplyParams.getCoverLetterContent(), listingModel.getServerId(), jobApplyParams.getAttachments());
    }

}
