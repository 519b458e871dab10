/*
 * Writes the downloaded bytes to a file named after the attachment, in an "attachments" folder
 * under the app's files directory, then hands the file to SCCheckSupportedFileTypeState. Three
 * cases lead to SCPreviewFailedState instead: a null files directory, a name that resolves outside
 * that folder, or an IOException while creating or writing the file.
 */
package com.stepstone.base.util.file.preview.state;

import android.content.Context;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.file.preview.SCAttachmentPreviewHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.inject.Inject;

public class SCSaveDownloadedFileState extends PreviewState {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    private final byte[] content;

    public SCSaveDownloadedFileState(byte[] content) {
        this.content = content;
    }

    @Override
    public void execute(SCAttachmentPreviewHelper helper) {
        super.execute(helper);
        File file;
        Context context = previewHelper.getContext();
        DependencyInjector.inject(this);
        File filesDir = context.getFilesDir();
        if (filesDir == null) {
            previewHelper.applyState(new SCPreviewFailedState());
            return;
        }
        final String internalPath = filesDir.toString();
        File attachmentDirectory = new File(internalPath, "attachments");
        // The result of mkdir is not checked, so an existing folder is fine; if the folder cannot
        // be created, createNewFile below throws and the state fails.
        attachmentDirectory.mkdir();
        String attachmentName = previewHelper.getSession().getFileName();
        file = new File(attachmentDirectory, attachmentName);
        try {
            // A name such as "../x" resolves outside the attachments folder and is refused before
            // anything is written.
            if (!isInsideDirectory(attachmentDirectory, file)) {
                previewHelper.applyState(new SCPreviewFailedState());
                return;
            }
            // Returns false when the file already exists; that case still goes on to the write.
            file.createNewFile();
            FileOutputStream fileOutputStream = androidObjectsFactory.createFileOutputStream(file);
            try {
                fileOutputStream.write(content);
            } finally {
                // Closing in finally releases the stream even when write throws; that IOException
                // still reaches the catch below.
                fileOutputStream.close();
            }
        } catch (IOException e) {
            previewHelper.applyState(new SCPreviewFailedState());
            return;
        }
        previewHelper.applyState(new SCCheckSupportedFileTypeState(file));
    }

    private static boolean isInsideDirectory(File directory, File file) throws IOException {
        // Canonical paths resolve "..", and the trailing separator stops a sibling such as
        // "attachments2/a" from passing as inside "attachments".
        String basePath = directory.getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(basePath);
    }

}
