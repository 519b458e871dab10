/*
 * Drives the picking and uploading of one attachment. Attaching a view at once asks it to open the
 * file chooser. The chosen Uri comes back through uploadAttachment, and a non-null Uri is wrapped
 * in a FileUploadRequest and run through the validate-and-send use case with a new
 * AttachmentUploadObserver. The observer turns a stored attachment into a navigation carrying its
 * resolved type id, and a failure into a navigation carrying an error code. Detaching the view
 * also disposes the use case.
 */
package com.stepstone.base.presentation.applynow.nativ.fileuploading.presenter;

import android.net.Uri;

import b.b.g.d_2;

import c.a.h;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.domain.interactor.SCValidateAndSendFileUseCase;
import app.profile.model.Attachment;
import com.stepstone.base.domain.model.FileUploadRequest;
import com.stepstone.base.presentation.applynow.nativ.fileuploading.FileUploading.UploadingFilePresenter;
import com.stepstone.base.presentation.applynow.nativ.fileuploading.FileUploading.UploadingFileView;
import com.stepstone.base.util.SCAttachmentTypeResolver;
import com.stepstone.base.util.exception.FileReadException;
import com.stepstone.base.util.exception.FileSizeException;
import com.stepstone.base.util.exception.UnsupportedFileException;

import javax.inject.Inject;

public final class SCFileChoosingAndUploadingPresenter extends BasePresenter<UploadingFileView> implements UploadingFilePresenter {

    private final SCValidateAndSendFileUseCase validateAndSendFileUseCase;
    private final SCAttachmentTypeResolver attachmentTypeResolver;

    @Inject
    public SCFileChoosingAndUploadingPresenter(SCValidateAndSendFileUseCase validateAndSendFileUseCase, SCAttachmentTypeResolver attachmentTypeResolver) {
        Intrinsics.checkParameterIsNotNull(validateAndSendFileUseCase, "validateAndSendFileUseCase");
        Intrinsics.checkParameterIsNotNull(attachmentTypeResolver, "attachmentTypeResolver");
        this.validateAndSendFileUseCase = validateAndSendFileUseCase;
        this.attachmentTypeResolver = attachmentTypeResolver;
    }

    @Override
    public void attachView(UploadingFileView mvpView) {
        Intrinsics.checkParameterIsNotNull(mvpView, "mvpView");
        super.attachView(mvpView);
        // Opening the chooser here means the screen needs no separate start call; attaching the
        // view is what begins the flow.
        mvpView.openFileChooser();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Disposing here ties the life of any running upload to the attached view.
        validateAndSendFileUseCase.dispose();
    }

    @Override
    public void uploadAttachment(Uri fileUri, String attachmentType, long totalPreviousAttachmentsSize) {
        // A null Uri, as sent by the activity-result delegate for a cancel, skips validation and
        // navigates with result code 0 and no attachment.
        if (fileUri == null) {
            UploadingFileView uploadingFileView = getView();
            if (uploadingFileView != null) {
                UploadingFileView.ViewDefaults.navigateWithAttachments$default(uploadingFileView, 0, null, 2, null);
            }
        } else {
            // A null attachmentType falls back to "CV". For example, uploadAttachment(uri, null,
            // 2048) sends FileUploadRequest(uri, "CV", 2048). The size is passed on unchanged,
            // including the -1 the activity holds when no size extra was given.
            FileUploadRequest fileUploadRequestIn = new FileUploadRequest(fileUri, attachmentType != null ? attachmentType : "CV", totalPreviousAttachmentsSize);
            validateAndSendFileUseCase.execute(new AttachmentUploadObserver(), fileUploadRequestIn);
        }
    }

    /**
     * Receives the use case outcome. Each callback reads the view at call time, so a view detached
     * in the meantime gets no navigation.
     */
    public final class AttachmentUploadObserver extends d_2<Attachment> {
        @Override
        public void a(Attachment userAttachment) {
            Intrinsics.checkParameterIsNotNull(userAttachment, "userAttachment");
            // The type id comes from the type reported on the stored attachment, not from the
            // attachmentType that was requested.
            int attachedTypeId = attachmentTypeResolver.resolveTypeId(userAttachment.getType());
            UploadingFileView uploadingFileView = getView();
            if (uploadingFileView != null) {
                // The resolved type id goes in as the result code, and the attachment goes with
                // the label "attachment". The activity later adds oldAttachmentId next to it.
                uploadingFileView.navigateWithAttachments(attachedTypeId, h.b(c.j.a("attachment", userAttachment)));
            }
        }

        @Override
        public void a(Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            // Returns before mapping the error when there is no view to tell.
            if (getView() == null) {
                return;
            }

            // The first matching instanceof check wins. For example, a FileReadException gives
            // 1014, while any throwable outside the three listed types gives 1007.
            int errorCode;
            if (error instanceof FileSizeException) {
                errorCode = 1009;
            } else if (error instanceof UnsupportedFileException) {
                errorCode = 1008;
            } else if (error instanceof FileReadException) {
                errorCode = 1014;
            } else {
                errorCode = 1007;
            }

            UploadingFileView uploadingFileView = getView();
            if (uploadingFileView != null) {
                UploadingFileView.ViewDefaults.navigateWithAttachments$default(uploadingFileView, errorCode, null, 2, null);
            }
        }
    }
}
