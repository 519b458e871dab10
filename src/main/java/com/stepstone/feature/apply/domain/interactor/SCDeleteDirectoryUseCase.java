/*
 * Deletes a directory by path through FileRepository and returns the outcome as a Completable. The
 * base class receives the thread executor, post-execution thread and Rx factory that decide where
 * it runs.
 */
package com.stepstone.feature.apply.domain.interactor;

import usecase.CompletableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.ThreadExecutor;
import executor.PostExecutionThread;

import app.feature.apply.api.domain.repository.FileRepository;

import io.reactivex.Completable;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCDeleteDirectoryUseCase extends CompletableUseCase<String> {
	@Inject
	public SCDeleteDirectoryUseCase(ThreadExecutor threadExecutor,
									PostExecutionThread postExecutionThread,
									SCRxFactory rxFactory,
									FileRepository fileRepository) {
		super(threadExecutor, postExecutionThread, rxFactory);
		this.fileRepository = fileRepository;
	}

	private final FileRepository fileRepository;

	@Override
	public Completable buildUseCaseCompletable(String directory) {
		// A null path yields a Completable that errors with IllegalArgumentException rather than
		// throwing, so the failure reaches the subscriber; the repository is not called in that
		// case.
		if (directory != null) {
			return fileRepository.deleteDirectory(directory);
		} else {
			Completable error = Completable.error(new IllegalArgumentException("Directory must be provided"));
			Intrinsics.checkExpressionValueIsNotNull(error, "Completable.error(Illega\u2026ctory must be provided\"))");
			return error;
		}
	}
}
