/*
 * Downloads a profile attachment through FileRepository and emits the saved local File as a
 * Single. A tracking event is sent before the download is requested. Null input is turned into an
 * error Single instead of reaching the repository.
 */
package com.stepstone.feature.apply.domain.interactor;

import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.ThreadExecutor;
import executor.PostExecutionThread;
import app.profile.model.Attachment;
import app.repository.EventTrackingRepository;

import app.feature.apply.api.domain.repository.FileRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import javax.inject.Inject;

public final class SCDownloadAndSaveUserAttachmentUseCase extends SingleUseCase<File, Attachment> {

	private final FileRepository fileRepository;
	private final EventTrackingRepository trackingRepository;

	@Inject
	public SCDownloadAndSaveUserAttachmentUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, FileRepository fileRepository, EventTrackingRepository trackingRepository) {
		super(threadExecutor, postExecutionThread, rxFactory);
		// Each dependency is checked for null before it is stored, so a null argument fails here
		// at construction rather than later inside the Rx chain.
		Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
		Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
		Intrinsics.checkParameterIsNotNull(rxFactory, "rxFactory");
		Intrinsics.checkParameterIsNotNull(fileRepository, "fileRepository");
		Intrinsics.checkParameterIsNotNull(trackingRepository, "trackingRepository");
		this.fileRepository = fileRepository;
		this.trackingRepository = trackingRepository;
	}

	@Override
	public Single<File> buildUseCaseSingle(Attachment params) {
		// For a null attachment the Single errors with IllegalArgumentException, and neither
		// tracking nor the repository is called.
		if (params == null) {
			Single<File> error = Single.error(new IllegalArgumentException("SCUserAttachmentModel shouldn't be null"));
			Intrinsics.checkExpressionValueIsNotNull(error, "Single.error(IllegalArgu\u2026odel shouldn't be null\"))");
			return error;

		} else {
			// Tracking runs while the Single is being built, not when it is subscribed, so the
			// event is recorded even if the caller never subscribes or the download later fails.
			trackingRepository.trackAttachmentDownload();
			return fileRepository.downloadAttachmentFile(params);
		}

	}
}
