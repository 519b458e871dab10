/*
 * Single use case that downloads an Attachment and saves it through
 * FileRepository.downloadAndSave, emitting the resulting File; a null attachment gives a failed
 * Single with IllegalArgumentException instead of a throw.
 */
package com.stepstone.base.domain.interactor;

import io.reactivex.Single;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.SingleUseCase;
import app.profile.model.Attachment;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.repository.FileRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import java.io.File;

import javax.inject.Inject;

public final class SCDownloadAndSaveUserAttachmentUseCase extends SingleUseCase<File, Attachment> {

    private final FileRepository fileRepository;

    private final EventTrackingRepository trackingRepository;

    @Inject public SCDownloadAndSaveUserAttachmentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            SCRxFactory rxFactory, FileRepository fileRepository,
            EventTrackingRepository trackingRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.fileRepository = fileRepository;
        this.trackingRepository = trackingRepository;
    }

    @Override
    public Single<File> buildUseCaseSingle(Attachment userAttachment) {
        Single single;
        if (userAttachment == null) {
            single = Single.error((Throwable) new IllegalArgumentException("SCUserAttachmentModel shouldn't be null"));
        } else {
            // Tracking runs while the Single is being built, not on subscription, so an event is
            // recorded even if the download later fails or the Single is never subscribed.
            trackingRepository.trackAttachmentDownload();
            single = fileRepository.downloadAndSave(userAttachment);
        }
        return single;
    }
}
