/*
 * Routes a finished file-chooser activity result to the upload presenter. A result with the
 * expected request code, OK status and an Intent passes the picked Uri, attachment type and
 * earlier size on. Every other result still reaches the presenter, through the defaults helper,
 * with a null Uri.
 */
package com.stepstone.base.presentation.applynow.nativ.fileuploading.delegate;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.presentation.applynow.nativ.fileuploading.FileUploading;
import com.stepstone.base.util.dependencies.ApplyNowScope;

@ApplyNowScope
public final class SCFileChooserOnActivityResultDelegate {

    public final void handleActivityResult(int requestCode,
                                           int resultCode,
                                           Intent uploadResultIntent,
                                           String attachmentType,
                                           long totalPreviousAttachmentsSize,
                                           FileUploading.UploadingFilePresenter presenterIn) {
        Intrinsics.checkParameterIsNotNull(presenterIn, "presenter");
        // -1 is Android's Activity.RESULT_OK. The request code 23 must match the code the chooser
        // was started with, or a successful pick is treated like a cancel.
        if (resultCode == -1 && requestCode == 23 && uploadResultIntent != null) {
            presenterIn.uploadAttachment(uploadResultIntent.getData(), attachmentType, totalPreviousAttachmentsSize);
        } else {
            // This branch covers a cancelled pick, a foreign request code and a missing Intent, so
            // the presenter is always told the pick ended.
            FileUploading.UploadingFilePresenter.UploadingFilePresenterDefaults.uploadAttachment$default(presenterIn, null, null, 0, 6, null);
        }
    }

}
