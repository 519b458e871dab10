/*
 * Validates a chosen file, saves it through FileRepository and emits the resulting Attachment as a
 * Single. The Uri in SendFileParams passes extension, size and quota checks in that order; each
 * check is a Completable from the repository. Only if all of them complete is the file saved, with
 * its attachment type normalized first. On success the original, un-normalized type is resolved by
 * SCAttachmentTypeResolver and sent to the event tracking repository.
 */
package com.stepstone.feature.apply.domain.interactor;

import android.net.Uri;

import usecase.SingleUseCase;
import com.stepstone.base.util.SCAttachmentTypeResolver;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.ThreadExecutor;
import executor.PostExecutionThread;
import app.profile.model.Attachment;
import app.repository.EventTrackingRepository;

import app.feature.apply.api.domain.model.SendFileParams;
import app.feature.apply.api.domain.repository.FileRepository;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCValidateAndSendFileUseCase extends SingleUseCase<Attachment, SendFileParams> {
	@Inject
	public SCValidateAndSendFileUseCase(ThreadExecutor threadExecutor,
										PostExecutionThread postExecutionThread,
										SCRxFactory rxFactory,
										FileRepository fileRepository,
										EventTrackingRepository eventTrackingRepository,
										SCAttachmentTypeResolver attachmentTypeResolver) {
		super(threadExecutor, postExecutionThread, rxFactory);
		this.fileRepository = fileRepository;
		this.eventTrackingRepository = eventTrackingRepository;
		this.attachmentTypeResolver = attachmentTypeResolver;
	}

	private final FileRepository fileRepository;
	private final EventTrackingRepository eventTrackingRepository;
	private final SCAttachmentTypeResolver attachmentTypeResolver;

	@Override
	public Single<Attachment> buildUseCaseSingle(SendFileParams params) {
		// A null params object and a params object without a Uri both produce a Single that errors
		// with IllegalStateException.
		if ((params != null ? params.getUri() : null) == null) {
			Single<Attachment> error = Single.error(new IllegalStateException("uri must be provided"));
			Intrinsics.checkExpressionValueIsNotNull(error, "Single.error(IllegalStat\u2026(\"uri must be provided\"))");
			return error;

		} else {
			final SendFileParams sendFileParams = params;
			// The repository methods inside andThen() are all called now to build their
			// Completables; only subscription is deferred, and the first failing check stops the
			// later checks and the save from being subscribed.
			Single<Attachment> result = validateFileExtension(params.getUri())
					.andThen(validateFileSize(sendFileParams.getUri()))
					.andThen(validateFileQuota(sendFileParams.getFileSize(), sendFileParams.getUri()))
					.andThen(fileRepository.saveFile(sendFileParams.getUri(), this.normalizeAttachmentType(sendFileParams.getAttachmentType())))
					.doOnSuccess(new Consumer<Attachment>() {
						@Override
						public final void accept(Attachment attachmentModel) {
							SCValidateAndSendFileUseCase.trackAttachmentSelection(SCValidateAndSendFileUseCase.this, sendFileParams.getAttachmentType());
						}
					});
			Intrinsics.checkExpressionValueIsNotNull(result, "validateFileExtension(pa\u2026(params.attachmentType) }");
			return result;

		}
	}

	private final String normalizeAttachmentType(String attachmentType) {
		String normalized;
		// Cases are preselected by hashCode and confirmed with equals, so attachmentType must not
		// be null, because hashCode() is called on it directly.
		switch (attachmentType.hashCode()) {
			case 2163:
				if (attachmentType.equals("CV")) {
					normalized = "CV";
					return normalized;
				}
			// A 2163 hash whose string is not "CV" falls through to this check; its equals fails
			// too, and control reaches the default below.
			case 926364987:
				if (attachmentType.equals("Document")) {
					normalized = "OTHER";
					return normalized;
				}
		}

		// Any other value, e.g. "Photo", passes through unchanged; "CV" stays "CV" and "Document"
		// becomes "OTHER".
		normalized = attachmentType;
		return normalized;
	}

	private void trackAttachmentType(String attachmentType) {
		eventTrackingRepository.trackAttachmentType(attachmentTypeResolver.resolve(attachmentType));
	}

	/**
	 * A static bridge that lets the anonymous success Consumer reach the private
	 * trackAttachmentType on the enclosing instance.
	 */
	public static final void trackAttachmentSelection(SCValidateAndSendFileUseCase useCase, String attachmentType) {
		useCase.trackAttachmentType(attachmentType);
	}

	private final Completable validateFileExtension(Uri uri) {
		return fileRepository.validateFileExtension(uri);
	}

	private final Completable validateFileSize(Uri uri) {
		return fileRepository.validateFileSize(uri);
	}

	private final Completable validateFileQuota(long fileSize, Uri uri) {
		return fileRepository.validateFileQuota(fileSize, uri);
	}
}
