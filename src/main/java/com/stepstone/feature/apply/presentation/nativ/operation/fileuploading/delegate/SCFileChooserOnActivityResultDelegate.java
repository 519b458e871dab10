/*
 * Routes a file-picker activity result to the upload presenter. It forwards the picked uri,
 * attachment type and CV id, or reports that no file was chosen.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.delegate;

import android.app.Activity;
import android.content.Intent;

import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.feature.apply.presentation.nativ.operation.contract.UploadingFilePresenter;

@ActivityScope
public final class SCFileChooserOnActivityResultDelegate {

    public final void handleActivityResult(int requestCode, int resultCode, Intent data, String attachmentType, long cvId, UploadingFilePresenter presenter) {
        // All three checks must hold; a cancelled pick, another request code or a null intent each
        // take the else branch.
        if (resultCode == Activity.RESULT_OK && requestCode == 23 && data != null) {
            presenter.uploadFile(data.getData(), attachmentType, cvId);
        } else {
            // No file picked: report a null uri, leaving type and id at their defaults
            UploadingFilePresenter.DefaultImpls.uploadFile$default(presenter, null, null, 0L, 6, null);
        }
    }
}
