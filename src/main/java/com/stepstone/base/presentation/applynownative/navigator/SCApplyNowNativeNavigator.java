/*
 * Starts the screens of the native apply flow from one injected activity, and reports back to
 * whatever launched that activity. The cover letter editor, the send step and the file uploader
 * are opened for a result. Their answers come back through the same activity's onActivityResult
 * under the request codes used here. Attachments and files are opened only after the built intent
 * is checked as resolvable, so a missing viewer app yields false instead of a failed launch.
 */
package com.stepstone.base.presentation.applynownative.navigator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;

import com.stepstone.base.domain.model.ApplicationAttachment;
import app.profile.model.Attachment;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.presentation.applynow.operation.fileuploading.view.SCAbstractUploadingFileActivity;
import com.stepstone.base.presentation.applynow.operation.sendjobapplication.view.SCSendJobApplicationActivity;
import com.stepstone.base.presentation.coverletter.view.SCEditCoverLetterActivity;
import com.stepstone.base.util.SCFileIntentFactory;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public final class SCApplyNowNativeNavigator {

    /**
     * Every launch, and the final setResult and finish, go through this activity.
     */
    private final Activity activity;
    private final SCFileIntentFactory fileIntentFactory;
    private final SCIntentUtil intentUtil;

    @Inject
    public SCApplyNowNativeNavigator(
            @NonNull Activity activity,
            @NonNull SCFileIntentFactory fileIntentFactory,
            @NonNull SCIntentUtil intentUtil) {

        this.activity = activity;
        this.fileIntentFactory = fileIntentFactory;
        this.intentUtil = intentUtil;
    }

    /**
     * The current letter text is handed to the editor and may be null. The edited result arrives
     * later in onActivityResult under the same request code.
     */
    public void openCoverLetterEditor(@Nullable String coverLetterContent) {
        Intent intent = SCEditCoverLetterActivity.Companion.newIntent(activity, coverLetterContent);
        // request code for the cover letter editor
        activity.startActivityForResult(intent, 21);
    }

    /**
     * ActivityCompat is used so the optional bundle of launch options is passed through with the
     * intent. A null bundle launches with no options.
     */
    public void openSendJobApplication(
            @NonNull Listing listingModel,
            @Nullable String coverLetter,
            @Nullable List<ApplicationAttachment> attachments,
            @Nullable Bundle bundle) {

        // request code for sending the job application
        ActivityCompat.startActivityForResult(
                activity,
                SCSendJobApplicationActivity.Companion.newIntent(activity, listingModel, coverLetter, attachments),
                24,
                bundle);
    }

    /**
     * The request code comes from the caller, which must match it in onActivityResult to tell this
     * result apart. The literal false is handed to newIntent unchanged.
     */
    public void openFileUploader(
            @NonNull String attachmentType,
            @Nullable String description,
            long cvId,
            int requestCode) {

        Intent intent = SCAbstractUploadingFileActivity.Companion.newIntent(activity, false, attachmentType, description, cvId);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the intent the same way openFile does and reports whether any installed app can
     * handle it, without starting anything.
     */
    public boolean canOpenAttachment(@NonNull Attachment attachment) {
        Intent openAttachmentIntent = fileIntentFactory.createIntent(attachment);
        return intentUtil.isIntentResolvable(openAttachmentIntent);
    }

    /**
     * Returns true only when the intent resolved and was started. False means no app can open the
     * file and nothing was launched.
     */
    public boolean openFile(@NonNull File file) {
        Intent openFileIntent = fileIntentFactory.createIntent(file);
        if (intentUtil.isIntentResolvable(openFileIntent)) {
            activity.startActivity(openFileIntent);
            return true;
        }

        return false;
    }

    /**
     * The result is set before finishing, because a result set after finish would not reach the
     * caller.
     */
    public void finishWithResult() {
        // result code passed back to the calling activity
        activity.setResult(1016);
        activity.finish();
    }
}
