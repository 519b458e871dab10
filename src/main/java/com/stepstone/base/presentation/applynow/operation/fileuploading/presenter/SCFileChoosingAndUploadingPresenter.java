/*
 * Drives choosing a file and turning it into a saved user attachment. Attaching a view starts the
 * file chooser at once. The chosen URI arrives in uploadFile, which stores FileParams and runs
 * validateAndSendFileUseCase with a UserAttachmentCallback. On success the callback stores the
 * attachment, resolves a result code, starts the directory delete for that attachment type and
 * sets the view's result. The delete subscriber then saves the file from the URI, and
 * FileSaveSubscriber closes the view. Validation failures map to fixed result codes and close the
 * view, and detachView disposes all three use cases.
 */
package com.stepstone.base.presentation.applynow.operation.fileuploading.presenter;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import b.b.g.a_2;
import b.b.g.d_2;

import kotlin.jvm.internal.Intrinsics;
import c.k;
import c.n;

import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.domain.interactor.SCDeleteDirectoryUseCase;
import com.stepstone.base.domain.interactor.SCSaveFileFromUriUseCase;
import com.stepstone.base.domain.interactor.SCValidateAndSendFileUseCase;
import app.profile.model.Attachment;
import com.stepstone.base.domain.model.FileParams;
import com.stepstone.base.presentation.applynow.operation.fileuploading.FileUploadingContract;
import com.stepstone.base.util.SCAttachmentTypeResolver;
import com.stepstone.base.util.exception.AttachmentDeleteException;
import com.stepstone.base.util.exception.AttachmentSaveException;
import com.stepstone.base.util.exception.AttachmentNotFoundException;
import com.stepstone.base.util.rx.ErrorSubscriber;

import javax.inject.Inject;

public final class SCFileChoosingAndUploadingPresenter extends BasePresenter<FileUploadingContract.View> implements FileUploadingContract.Presenter {

    private final SCValidateAndSendFileUseCase validateAndSendFileUseCase;

    private final SCAttachmentTypeResolver attachmentTypeResolver;

    private final SCDeleteDirectoryUseCase deleteDirectoryUseCase;

    private final SCSaveFileFromUriUseCase saveFileFromUriUseCase;

    @Inject
    public SCFileChoosingAndUploadingPresenter(SCValidateAndSendFileUseCase validateAndSendFileUseCase, SCAttachmentTypeResolver attachmentTypeResolver,
        SCDeleteDirectoryUseCase deleteDirectoryUseCase, SCSaveFileFromUriUseCase saveFileFromUriUseCase) {
        // A null dependency fails here, at construction, instead of later inside a callback.
        Intrinsics.checkParameterIsNotNull(validateAndSendFileUseCase, "validateAndSendFileUseCase");
        Intrinsics.checkParameterIsNotNull(attachmentTypeResolver, "attachmentTypeResolver");
        Intrinsics.checkParameterIsNotNull(deleteDirectoryUseCase, "deleteDirectoryUseCase");
        Intrinsics.checkParameterIsNotNull(saveFileFromUriUseCase, "saveFileFromUriUseCase");
        this.validateAndSendFileUseCase = validateAndSendFileUseCase;
        this.attachmentTypeResolver = attachmentTypeResolver;
        this.deleteDirectoryUseCase = deleteDirectoryUseCase;
        this.saveFileFromUriUseCase = saveFileFromUriUseCase;
    }

    /**
     * Set by uploadFile before the validate use case runs, and read later by
     * DirectoryDeleteSubscriber for the URI. Reading it through the getter before then throws
     * Kotlin's uninitialized-property exception.
     */
    public FileParams uploadParamsModel;

    public final FileParams getUploadParamsModel() {
        FileParams fileParams = this.uploadParamsModel;
        if (fileParams == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uploadParamsModel");
        }
        return fileParams;
    }

    /**
     * Filled from the validated attachment in UserAttachmentCallback. Its type feeds the result
     * code and the directory delete, and the attachment itself is passed to the local save.
     */
    public Attachment userAttachment;

    public final void setUserAttachment(Attachment userAttachment) {
        Intrinsics.checkParameterIsNotNull(userAttachment, "<set-?>");
        this.userAttachment = userAttachment;
    }

    public final Attachment getUserAttachment() {
        Attachment attachment = this.userAttachment;
        if (attachment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userAttachment");
        }
        return attachment;
    }

    @Override
    public void attachView(@NonNull FileUploadingContract.View mvpView) {
        Intrinsics.checkParameterIsNotNull(mvpView, "mvpView");
        super.attachView(mvpView);
        // The chooser starts on every attach, so attaching a view again opens it again.
        mvpView.startFileChooser();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Each of the three use cases is disposed on detach, whichever step of the chain is
        // running. The callbacks still check getView for null before touching the view.
        this.validateAndSendFileUseCase.dispose();
        this.deleteDirectoryUseCase.dispose();
        this.saveFileFromUriUseCase.dispose();

    }

    @Override
    public void uploadFile(@Nullable Uri fileUri, @Nullable String attachmentType, long fileSize) {
        // A null URI means nothing was chosen, so no use case runs. If no view is attached,
        // nothing at all happens.
        if (fileUri == null) {
            FileUploadingContract.View view = this.getView();
            if (view != null) {
                // result code 0 with the default extras
                FileUploadingContract.View.DefaultImpls.setResult(view, 0, null, 2, null);
                view.close();
            }

        } else {
            if (attachmentType == null) {
                // A missing type falls back to "CV", so FileParams is always built with a non-null
                // type.
                attachmentType = "CV";
            }

            this.uploadParamsModel = new FileParams(fileUri, attachmentType, fileSize);
            SCValidateAndSendFileUseCase useCase = validateAndSendFileUseCase;
            d_2<Attachment> observer = new UserAttachmentCallback();
            FileParams params = this.uploadParamsModel;
            // The field was assigned just above, so this check cannot fire on this path.
            if (params == null) {
                Intrinsics.throwUninitializedPropertyAccessException("uploadParamsModel");
            }

            useCase.execute(observer, params);
        }
    }

    /**
     * Receives the outcome of validateAndSendFileUseCase and starts the delete-then-save chain on
     * success.
     */
    public final class UserAttachmentCallback extends d_2<Attachment> {

        @Override
        public void b_(@NonNull Attachment attachment) {
            this.handleAttachment(attachment);
        }

        /**
         * The attachment is stored first because the resolver, the delete step and the result
         * extras all read it through getUserAttachment. DirectoryDeleteSubscriber reads it again
         * later to save the file.
         */
        public void handleAttachment(@NonNull Attachment userAttachmentModel) {
            Intrinsics.checkParameterIsNotNull(userAttachmentModel, "userAttachmentModel");
            SCFileChoosingAndUploadingPresenter.this.setUserAttachment(userAttachmentModel);
            int resultCode = SCFileChoosingAndUploadingPresenter.this.attachmentTypeResolver.resolveResultCode(SCFileChoosingAndUploadingPresenter.this.getUserAttachment().getType());
            SCFileChoosingAndUploadingPresenter.this.deleteDirectoryUseCase.execute(
                (a_2) new DirectoryDeleteSubscriber(),
                SCFileChoosingAndUploadingPresenter.this.getUserAttachment().getType());
            FileUploadingContract.View view = SCFileChoosingAndUploadingPresenter.this.getView();
            if (view != null) {

                // The result carries the attachment under the key "attachment" together with the
                // resolved code. The view is not closed here; closing waits for
                // FileSaveSubscriber.
                view.setResult(resultCode, c.a.k.b(new k[]{n.a("attachment", SCFileChoosingAndUploadingPresenter.this.getUserAttachment())}));

            }
        }

        @Override
        public void a(@NonNull Throwable error) {
            Intrinsics.checkParameterIsNotNull(error, "error");
            // With no view there is nowhere to report the error, so the failure is dropped.
            if (SCFileChoosingAndUploadingPresenter.this.getView() == null) {
                return;
            }
            // The error type picks the result code: not-found gives 1009, delete gives 1008, save
            // gives 1014 and anything else gives 1007. For example, an IllegalStateException ends
            // up as 1007.
            int errorMessageRes;
            if (error instanceof AttachmentNotFoundException) {
                errorMessageRes = 1009;
            } else {
                errorMessageRes = error instanceof AttachmentDeleteException ? 1008 : error instanceof AttachmentSaveException ? 1014 : 1007;
            }

            FileUploadingContract.View view = SCFileChoosingAndUploadingPresenter.this.getView();
            if (view != null) {
                FileUploadingContract.View.DefaultImpls.setResult(view, errorMessageRes, null, 2, null);
                view.close();
            }
        }
    }

    // the file is saved locally whether or not the old directory could be removed
    public final class DirectoryDeleteSubscriber extends ErrorSubscriber {

        /**
         * Builds the save request from uploadParamsModel's URI and the stored attachment. Both
         * getters throw if uploadFile or the validation callback has not run first.
         */
        @Override
        public void m_() {
            f.a.a_2.b("Directory was removed successfully");
            SCSaveFileFromUriUseCase useCase = SCFileChoosingAndUploadingPresenter.this.saveFileFromUriUseCase;
            FileSaveSubscriber subscriber = new FileSaveSubscriber();
            k params = new k(SCFileChoosingAndUploadingPresenter.this.getUploadParamsModel().getUri(), SCFileChoosingAndUploadingPresenter.this.getUserAttachment());
            useCase.execute((a_2) subscriber, params);

        }

        /**
         * The same save request as in m_; only the log line differs.
         */
        @Override
        public void a(@NonNull Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            f.a.a_2.b("Directory was NOT removed");
            SCSaveFileFromUriUseCase useCase = SCFileChoosingAndUploadingPresenter.this.saveFileFromUriUseCase;
            FileSaveSubscriber subscriber = new FileSaveSubscriber();
            k params = new k(SCFileChoosingAndUploadingPresenter.this.getUploadParamsModel().getUri(), SCFileChoosingAndUploadingPresenter.this.getUserAttachment());
            useCase.execute((a_2) subscriber, params);

        }
    }

    /**
     * Closes the view whether the local save succeeded or failed. The result set earlier in
     * UserAttachmentCallback is left unchanged, so a failed save does not alter the reported code.
     */
    public final class FileSaveSubscriber extends ErrorSubscriber {

        @Override
        public void m_() {
            f.a.a_2.b("File was saved locally");

            FileUploadingContract.View view = SCFileChoosingAndUploadingPresenter.this.getView();
            if (view != null) {
                view.close();
            }
        }

        @Override
        public void a(@NonNull Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            f.a.a_2.b("File was NOT saved locally");

            FileUploadingContract.View view = SCFileChoosingAndUploadingPresenter.this.getView();
            if (view != null) {
                view.close();
            }
        }
    }
}
