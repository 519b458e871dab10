/*
 * Opens the screens and files reached from the native apply form, all started from the one
 * Activity it receives and bound to the activity scope. The cover letter and send application
 * screens are started for a result with fixed request codes 21 and 24, and the upload screen with
 * a code the caller picks, so the activity's result handling must check the same values. Files are
 * opened only after checking that some app can handle the intent, and closeWithResult ends the
 * activity with result code 1016.
 */
package com.stepstone.feature.apply.presentation.nativ.form.navigator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import app.feature.apply.core.domain.model.ApplyDocument;

import app.profile.model.Attachment;
import com.stepstone.base.shared.model.Listing;
import com.stepstone.base.util.SCFileIntentFactory;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.apply.presentation.nativ.coverletter.view.SCEditCoverLetterActivity;
import com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.view.SCAbstractUploadingFileActivity;
import com.stepstone.feature.apply.presentation.nativ.operation.sendjobapplication.view.SCSendJobApplicationActivity;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public final class SCApplyNowNativeNavigator {

    private final Activity activity;
    private final SCFileIntentFactory fileIntentFactory;
    private final SCIntentUtil intentUtil;

    @Inject
    public SCApplyNowNativeNavigator(@NonNull Activity activity, @NonNull SCFileIntentFactory fileIntentFactory, @NonNull SCIntentUtil intentUtil) {
        this.activity = activity;
        this.fileIntentFactory = fileIntentFactory;
        this.intentUtil = intentUtil;
    }

    public void openCoverLetter(String coverLetter) {
        Intent intent = SCEditCoverLetterActivity.IntentFactory.createIntent(activity, coverLetter);
        // The edit result comes back to this activity's onActivityResult under request code 21.
        activity.startActivityForResult(intent, 21);
    }

    public void openSendApplication(@NonNull Listing listingModel, String coverLetter, List<ApplyDocument> selectedAttachments, @Nullable Bundle expandOptions) {
        Intent intent = SCSendJobApplicationActivity.Launcher.createIntent(activity, listingModel, coverLetter, selectedAttachments);
        // ActivityCompat passes the options bundle on, which may be null; the result returns under
        // request code 24.
        ActivityCompat.startActivityForResult(activity, intent, 24, expandOptions);
    }

    public void openUploadFile(@NonNull String attachmentType, String oldAttachmentId, long fileLimitSizeInBytes, int requestCode) {
        // Unlike the other screens, the request code comes from the caller, so the result handler
        // must match that same value.
        Intent intent = SCAbstractUploadingFileActivity.Companion.createIntent(activity, false, attachmentType, oldAttachmentId, fileLimitSizeInBytes);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Only checks whether some app could open the attachment; nothing is started.
     */
    public boolean canHandleAttachment(@NonNull Attachment attachment) {
        Intent intent = fileIntentFactory.createAttachmentIntent(attachment);
        return intentUtil.canHandleIntent(intent);
    }

    /**
     * Returns false and starts nothing when no app can handle the file intent, so startActivity is
     * never called without a matching activity.
     */
    public boolean openFile(@NonNull File file) {
        boolean result = false;
        Intent intent = fileIntentFactory.createFileIntent(file);
        if (intentUtil.canHandleIntent(intent)) {
            activity.startActivity(intent);
            result = true;
        }
        return result;
    }

    /**
     * The result code must be set before finish so the calling activity receives 1016.
     */
    public void closeWithResult() {
        activity.setResult(1016);
        activity.finish();
    }
}
