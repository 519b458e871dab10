/*
 * Runs the flow that validates and sends a chosen file, then deletes a directory at the
 * attachment's path and saves the file from its uri, reporting the outcome to the view. uploadFile
 * starts the chain. UserAttachmentObserver handles the send result, DeleteDirectoryObserver starts
 * the save on either outcome, and SaveFileObserver closes the view. The uploadParamsModel and
 * userAttachment fields carry state between these steps, so uploadFile must run before the
 * observers read them.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.presenter;

import android.net.Uri;

import app.profile.model.Attachment;
import com.stepstone.base.presentation.BasePresenter;
import com.stepstone.base.util.SCAttachmentTypeResolver;
import com.stepstone.base.util.exception.FileExtensionException;
import com.stepstone.base.util.exception.FileQuotaException;
import com.stepstone.base.util.exception.FileSizeException;
import com.stepstone.base.util.rx.DefaultSubscriber;
import com.stepstone.feature.apply.domain.interactor.SCDeleteDirectoryUseCase;
import com.stepstone.feature.apply.domain.interactor.SCSaveFileFromUriUseCase;
import com.stepstone.feature.apply.domain.interactor.SCValidateAndSendFileUseCase;
import com.stepstone.feature.apply.presentation.nativ.operation.contract.UploadingFilePresenter;
import com.stepstone.feature.apply.presentation.nativ.operation.contract.UploadingFileView;

import app.feature.apply.common.model.params.SendFileParams;

import h.b.k0.f_2;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import javax.inject.Inject;

public final class SCFileChoosingAndUploadingPresenter extends BasePresenter<UploadingFileView> implements UploadingFilePresenter {

    private final SCValidateAndSendFileUseCase validateAndSendFileUseCase;
    private final SCAttachmentTypeResolver attachmentTypeResolver;
    private final SCDeleteDirectoryUseCase deleteDirectoryUseCase;
    private final SCSaveFileFromUriUseCase saveFileFromUriUseCase;
    /**
     * Set by uploadFile for a non-null uri and read again later by DeleteDirectoryObserver; a
     * second uploadFile before that point overwrites it.
     */
    public SendFileParams uploadParamsModel;
    /**
     * Holds the attachment from the last successful send; later steps read its file path and pass
     * it with the uri to the save use case.
     */
    public Attachment userAttachment;

    @Inject
    public SCFileChoosingAndUploadingPresenter(SCValidateAndSendFileUseCase validateAndSendFileUseCase,
                                        SCAttachmentTypeResolver attachmentTypeResolver,
                                        SCDeleteDirectoryUseCase deleteDirectoryUseCase,
                                        SCSaveFileFromUriUseCase saveFileFromUriUseCase) {
        this.validateAndSendFileUseCase = validateAndSendFileUseCase;
        this.attachmentTypeResolver = attachmentTypeResolver;
        this.deleteDirectoryUseCase = deleteDirectoryUseCase;
        this.saveFileFromUriUseCase = saveFileFromUriUseCase;
    }

    @Override
    public void attachView(UploadingFileView mvpView) {
        super.attachView(mvpView);
        mvpView.navigateBack();
    }

    @Override
    public void detachView() {
        // After detaching, the three use cases this presenter executes are disposed.
        super.detachView();
        validateAndSendFileUseCase.dispose();
        deleteDirectoryUseCase.dispose();
        saveFileFromUriUseCase.dispose();
    }

    public final SendFileParams getUploadParamsModel() {
        return uploadParamsModel;
    }

    public final Attachment getUserAttachment() {
        return userAttachment;
    }

    public final void setUserAttachment(Attachment attachment) {
        userAttachment = attachment;
    }

    @Override
    public void uploadFile(Uri uri, String attachmentType, long cvId) {
        // A null uri means nothing was picked: the view gets result 0 with default extras and is
        // closed, and no use case runs.
        if (uri == null) {
            UploadingFileView view = getView();
            if (view != null) {
                UploadingFileView.DefaultImpls.setResultWithExtras$default(view, 0, null, 2, null);
                view.close();
            }
        } else {
            // A null attachmentType falls back to "CV"; the delegate's no-file call never gets
            // here because its uri is null.
            uploadParamsModel = new SendFileParams(uri, attachmentType != null ? attachmentType : "CV", cvId);
            validateAndSendFileUseCase.execute(new UserAttachmentObserver(), getUploadParamsModel());
        }
    }

    public final class UserAttachmentObserver extends f_2<Attachment> {

        @Override
        public void onSuccess(Attachment userAttachmentModel) {
            setUserAttachment(userAttachmentModel);
            // The result code sent to the view is the type resolved from the stored attachment's
            // file path, not a fixed success value.
            int type = attachmentTypeResolver.resolveType(getUserAttachment().getFilePath());
            // The delete starts before the result is set; the view is closed only later by
            // SaveFileObserver, once delete and save have both finished.
            deleteDirectoryUseCase.execute(new DeleteDirectoryObserver(), getUserAttachment().getFilePath());
            UploadingFileView view = getView();
            if (view != null) {
                view.setResultWithExtras(type, MapsKt.c(new Pair[]{TuplesKt.to("attachment", getUserAttachment())}));
            }
        }

        @Override
        public void onError(Throwable error) {
            if (getView() == null) {
                return;
            }
            // Maps the failure to a result code, e.g. a FileQuotaException gives 1014; exceptions
            // of none of the three listed types give 1007.
            int errorCode;
            if (error instanceof FileSizeException) {
                errorCode = 1009;
            } else if (error instanceof FileExtensionException) {
                errorCode = 1008;
            } else if (error instanceof FileQuotaException) {
                errorCode = 1014;
            } else {
                errorCode = 1007;
            }

            UploadingFileView view = getView();
            if (view != null) {
                UploadingFileView.DefaultImpls.setResultWithExtras$default(view, errorCode, null, 2, null);
                view.close();
            }
        }
    }

    public final class SaveFileObserver extends DefaultSubscriber {
        @Override
        public void onError(Throwable e) {
            // The view is closed whether or not the save succeeded, ending the screen after a
            // successful send.
            k.a.a.a("File was NOT saved locally", new Object[0]);
            UploadingFileView view = getView();
            if (view != null) {
                view.close();
            }
        }

        @Override
        public void onComplete() {
            k.a.a.a("File was saved locally", new Object[0]);
            UploadingFileView view = getView();
            if (view != null) {
                view.close();
            }
        }
    }

    public final class DeleteDirectoryObserver extends DefaultSubscriber {
        @Override
        public void onComplete() {
            k.a.a.a("Directory was removed successfully", new Object[0]);
            // The save runs after the delete whether it completes or fails, since onError repeats
            // this call; both rely on uploadParamsModel set earlier by uploadFile.
            saveFileFromUriUseCase.execute(new SaveFileObserver(), new Pair<>(getUploadParamsModel().getUri(), getUserAttachment()));
        }

        @Override
        public void onError(Throwable e) {
            k.a.a.a("Directory was NOT removed", new Object[0]);
            saveFileFromUriUseCase.execute(new SaveFileObserver(), new Pair<>(getUploadParamsModel().getUri(), getUserAttachment()));
        }
    }
}
