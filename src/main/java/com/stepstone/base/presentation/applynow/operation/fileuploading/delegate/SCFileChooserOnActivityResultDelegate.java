/*
 * Turns the result of the file-chooser activity into a single uploadFile request on the
 * file-uploading presenter. A successful result for request code 23 that carries data passes the
 * chosen URI, the attachment type and the size. Any other result asks for an upload with a null
 * URI instead.
 */
package com.stepstone.base.presentation.applynow.operation.fileuploading.delegate;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.presentation.applynow.operation.fileuploading.FileUploadingContract;
import com.stepstone.base.util.dependencies.ActivityScope;

@ActivityScope
public final class SCFileChooserOnActivityResultDelegate {

    public final void handleFileChooserResult(int requestCode, int resultCode, @Nullable Intent data, @Nullable String attachmentType, long fileSize,
        FileUploadingContract.Presenter fileUploadingPresenter) {
        Intrinsics.checkParameterIsNotNull(fileUploadingPresenter, "presenter");
        // Any one of the three conditions sends the fallback, for example a cancelled chooser
        // whose result is not OK, or a result for another request code. In that case the
        // attachmentType and fileSize arguments are not used.
        if (resultCode != Activity.RESULT_OK || requestCode != 23 || data == null) {
            // no file chosen: null uri, default attachment type and file size
            FileUploadingContract.Presenter.DefaultImpls.uploadFile(fileUploadingPresenter, null, null, 0L, 6, null);
        } else {
            fileUploadingPresenter.uploadFile(data.getData(), attachmentType, fileSize);
        }
    }
}
