/*
 * Copies the content behind a Uri into storage through FileRepository, passing the paired
 * Attachment along, and reports only completion or failure. The Rx entry point and the public
 * saveFileFromUri share one path, so calling either gives the same result.
 */
package com.stepstone.feature.apply.domain.interactor;

import android.net.Uri;

import usecase.CompletableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.ThreadExecutor;
import executor.PostExecutionThread;
import app.profile.model.Attachment;

import app.feature.apply.api.domain.repository.FileRepository;

import io.reactivex.Completable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCSaveFileFromUriUseCase extends CompletableUseCase<Pair<? extends Uri, Attachment>> {
	@Inject
	public SCSaveFileFromUriUseCase(ThreadExecutor threadExecutor,
									PostExecutionThread postExecutionThread,
									SCRxFactory rxFactory,
									FileRepository fileRepository) {
		super(threadExecutor, postExecutionThread, rxFactory);
		this.fileRepository = fileRepository;
	}

	private final FileRepository fileRepository;

	@Override
	public Completable buildUseCaseCompletable(Pair<? extends Uri, Attachment> params) {
		// Delegates so that callers outside the use-case scheduling can reuse the same validation
		// and repository call directly.
		return saveFileFromUri(params);
	}

	public Completable saveFileFromUri(Pair<? extends Uri, Attachment> pair) {
		// A null pair and a pair with no Uri both give a Completable that errors with
		// IllegalArgumentException; a null Attachment is not rejected and is handed to the
		// repository as is.
		if (pair == null || pair.getFirst() == null) {
			Completable error = Completable.error(new IllegalArgumentException("uri must be provided"));
			Intrinsics.checkExpressionValueIsNotNull(error, "Completable.error(Illega\u2026(\"uri must be provided\"))");
			return error;

		} else {
			Uri uri = pair.getFirst();
			// ignoreElement drops the value the repository emits on success, so subscribers learn
			// only that the save finished or why it failed.
			Completable ignoreElement = this.fileRepository.saveFileFromUri(uri, pair.getSecond()).ignoreElement();
			Intrinsics.checkExpressionValueIsNotNull(ignoreElement, "fileRepository.saveFileL\u2026s.second).ignoreElement()");
			return ignoreElement;

		}
	}
}
