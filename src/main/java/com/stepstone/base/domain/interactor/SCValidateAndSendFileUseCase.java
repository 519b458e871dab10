/*
 * Checks a file given by URI and hands it to the FileRepository's sendFile, returning the outcome
 * as a Single<Attachment>. validateAndSend rejects missing parameters up front. It then chains the
 * repository's extension, size and file-count checks with the send call and with a consumer that
 * records the attachment type through EventTrackingRepository. The type sent is rewritten by
 * mapAttachmentType, while tracking receives the raw type passed through SCAttachmentTypeResolver.
 */
package com.stepstone.base.domain.interactor;

import android.net.Uri;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.SingleUseCase;
import app.profile.model.Attachment;
import com.stepstone.base.domain.model.FileParams;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.repository.FileRepository;
import com.stepstone.base.util.SCAttachmentTypeResolver;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

public final class SCValidateAndSendFileUseCase extends SingleUseCase<Attachment, FileParams> {

    private final FileRepository fileRepository;
    private final EventTrackingRepository eventTrackingRepository;
    private final SCAttachmentTypeResolver attachmentTypeResolver;

    @Inject
    public SCValidateAndSendFileUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        SCRxFactory rxFactory,
                                        FileRepository fileRepository,
                                        EventTrackingRepository eventTrackingRepository,
                                        SCAttachmentTypeResolver attachmentTypeResolver
    ) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.fileRepository = fileRepository;
        this.eventTrackingRepository = eventTrackingRepository;
        this.attachmentTypeResolver = attachmentTypeResolver;
    }


    @Override
    public Single<Attachment> validateAndSend(final FileParams params) {
        // A null params or URI yields an error Single carrying IllegalStateException instead of
        // throwing, and no repository method is called.
        if (params == null || params.getUri() == null) {
            return Single.error(new IllegalStateException("uri must be provided"));
        } else {
            // All three validation methods and sendFile are invoked while this chain is assembled,
            // in this order, before anything subscribes. mapAttachmentType also runs now, so the
            // attachment type must be non-null: a switch on a null String throws
            // NullPointerException here rather than producing an error Single.
            return validateFileExtension(params.getUri())
                    .b(validateFileSize(params.getUri()))
                    .b(validateFileLimit(params.getFilesQuantity(), params.getUri()))
                    .a(fileRepository.sendFile(params.getUri(), mapAttachmentType(params.getAttachmentType())))
                    .a(new Consumer<Attachment>() {
                        @Override
                        public void accept(Attachment attachment) {
                            // The emitted attachment is not read; the tracked value comes from the
                            // type held in params.
                            trackAttachmentType(params.getAttachmentType());
                        }
                    });
        }
    }


    private Completable validateFileExtension(Uri uri) {
        return fileRepository.validateFileExtension(uri);
    }

    private Completable validateFileSize(Uri uri) {
        return fileRepository.validateFileSize(uri);
    }

    private Completable validateFileLimit(long filesQuantity, Uri uri) {
        return fileRepository.validateFileLimit(filesQuantity, uri);
    }

    /**
     * Tracks the resolver's result for the raw type rather than the mapped one, so "Document"
     * reaches the resolver as "Document", not "OTHER".
     */
    private void trackAttachmentType(String attachmentType) {
        eventTrackingRepository.trackAttachment(attachmentTypeResolver.resolve(attachmentType));
    }

    // "Document" is sent as "OTHER"; any other type is passed through unchanged
    private String mapAttachmentType(String attachmentType) {
        switch (attachmentType) {
            case "CV":
                return "CV";
            case "Document":
                return "OTHER";
            default:
                return attachmentType;
        }
    }

}
