/*
 * Hosts an SCCVUploadFragment for editing the CV attachments of a listing and returns the edits to
 * the caller as an activity result. Callers build the launch intent with IntentBuilder, whose
 * three keys match those the extra injector requires. Back presses and every other finish call
 * pass through returnResultAndFinish. It reads the fragment's attachments and find-me flag into a
 * RESULT_OK intent.
 */
package com.stepstone.base.screen.applynow.nativ.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;

import com.stepstone.base.api.UserAttachment;
import com.stepstone.base.api.UserProfile;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.core.common.Preconditions;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.screen.applynow.nativ.fragment.cvupload.SCCVUploadFragment;
import com.stepstone.base.util.analytics.command.pageview.SCNativeApplyEditCVPageView;
import com.stepstone.borowf01.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class SCEditCVActivity extends SCActivity {

    Listing listing;

    UserProfile userProfile;

    ArrayList<UserAttachment> attachments;

    @Inject
    SCNativeApplyEditCVPageView editCVPageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_activity_edit_cv);

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one into the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.sc_activity_edit_cv_content, SCCVUploadFragment.newInstance(listing, userProfile, attachments, false))
                    .commit();
        }
    }

    @Override
    protected void setupActionBar(ActionBar actionBar) {
        super.setupActionBar(actionBar);
        actionBar.setTitle(R.string.sc_activity_edit_cv_label);
    }

    @Override
    public void onBackPressed() {
        // Delegates to finish so the back key also returns the edited attachments.
        finish();
    }

    @Override
    public void finish() {
        // Any finish call, from the framework or from this class, is rerouted so the result intent
        // is attached before closing.
        returnResultAndFinish();
    }

    private void returnResultAndFinish() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.sc_activity_edit_cv_content);
        // Throws if the content container holds no SCCVUploadFragment. findFragmentById returns
        // null when nothing is attached, and null fails the instanceof check.
        Preconditions.checkState(fragment instanceof SCCVUploadFragment, "Must be a SCCVUploadFragment");
        SCCVUploadFragment cvUploadFragment = (SCCVUploadFragment) fragment;
        ArrayList<UserAttachment> attachments = cvUploadFragment.getAttachments();
        boolean letRecruiterFindMe = cvUploadFragment.isRecruitersFindMeEnabled();

        Intent result = new Intent();
        // The result reuses the "attachments" launch key and adds "letRecruiterFindMe" for the
        // caller to read back.
        result.putExtra("attachments", attachments);
        result.putExtra("letRecruiterFindMe", letRecruiterFindMe);
        setResult(RESULT_OK, result);
        // Calls super.finish directly, because this class's finish would loop back into this
        // method.
        super.finish();
    }

    @Override
    protected void trackPageView() {
        // The page view counts the attachments the screen was launched with, not the edited list.
        editCVPageView.setAttachedFileCount(attachments.size());
        getAnalyticsCommandExecutor().execute(editCVPageView);
    }

    public static class IntentBuilder {

        /**
         * These keys must stay equal to those the extra injector reads, or injection throws
         * IllegalStateException on launch.
         */
        public static Intent createIntent(Context context, Listing listing, UserProfile userProfile, ArrayList<UserAttachment> attachments) {
            Intent intent = new Intent(context, SCEditCVActivity.class);
            intent.putExtra("listing", listing);
            intent.putExtra("userProfile", userProfile);
            intent.putExtra("attachments", attachments);
            return intent;
        }
    }
}
