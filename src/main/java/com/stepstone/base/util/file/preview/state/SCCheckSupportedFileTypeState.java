/*
 * Decides whether the saved attachment can be opened. It builds an ACTION_VIEW intent for the
 * file's content Uri and the session's MIME type. When something can handle that intent, the chain
 * moves to SCOpenFileState with it; otherwise it moves to SCUnsupportedFileTypeState with the
 * file's extension.
 */
package com.stepstone.base.util.file.preview.state;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.webkit.MimeTypeMap;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.file.preview.SCAttachmentPreviewHelper;

import java.io.File;

import javax.inject.Inject;

public class SCCheckSupportedFileTypeState extends PreviewState {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    @Inject
    SCIntentUtil intentUtil;

    private File file;

    public SCCheckSupportedFileTypeState(File file) {
        this.file = file;
    }

    @Override
    public void execute(SCAttachmentPreviewHelper helper) {
        super.execute(helper);
        // Fills the injected fields; this must run before createViewIntent uses
        // androidObjectsFactory and before intentUtil is called.
        DependencyInjector.inject(this);
        Intent intent = createViewIntent(previewHelper.getContext());
        if (intentUtil.canHandleIntent(intent)) {
            previewHelper.applyState(new SCOpenFileState(intent));
        } else {
            // The extension is taken from the attachment name and a dot is prepended: "cv.docx"
            // gives ".docx", and a name with no extension gives just ".".
            String format = "." + MimeTypeMap.getFileExtensionFromUrl(previewHelper.getSession().getFileName());
            previewHelper.applyState(new SCUnsupportedFileTypeState(format));
        }
    }

    @NonNull
    private Intent createViewIntent(Context context) {
        Uri uri = androidObjectsFactory.getUriForFile(context, "com.stepstone.borowf01.files", file);
        Intent intent = androidObjectsFactory.createIntent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, previewHelper.getSession().getMimeType());
        // setFlags replaces any flags already on the intent; the read grant lets the receiving app
        // open the content Uri.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }
}
