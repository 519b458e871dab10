/*
 * Saves the file behind a Uri through the file repository, passing the paired Attachment as the
 * second argument. Only completion or failure is exposed to the caller.
 */
package com.stepstone.base.domain.interactor;

import android.net.Uri;

import io.reactivex.Completable;

import kotlin.Pair;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.CompletableUseCase;
import app.profile.model.Attachment;
import com.stepstone.base.domain.repository.FileRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

public final class SCSaveFileFromUriUseCase extends CompletableUseCase<Pair<? extends Uri, Attachment>> {

    private final FileRepository fileRepository;

    @Inject
    public SCSaveFileFromUriUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    SCRxFactory rxFactory, FileRepository fileRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.fileRepository = fileRepository;
    }

    @Override
    public Completable buildUseCaseCompletable(Pair<? extends Uri, Attachment> attachmentAndUri) {
        Completable completable;
        // Only the Uri is required. A null pair or a null first element gives an
        // IllegalArgumentException error, while a null Attachment is passed on.
        if (attachmentAndUri !=null && attachmentAndUri.getFirst()!=null) {
            // ignoreElement drops the value that saveFile emits, keeping only success or error.
            completable = fileRepository
                    .saveFile(attachmentAndUri.getFirst(), attachmentAndUri.getSecond())
                    .ignoreElement();
        } else {
            completable = Completable.error(new IllegalArgumentException("uri must be provided"));
        }
        return completable;
    }
}
