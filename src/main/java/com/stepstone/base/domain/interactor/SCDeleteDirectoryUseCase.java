/*
 * Completable use case that deletes a directory by path through FileRepository.deleteDirectory.
 */
package com.stepstone.base.domain.interactor;

import io.reactivex.Completable;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import usecase.CompletableUseCase;
import com.stepstone.base.domain.repository.FileRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

public final class SCDeleteDirectoryUseCase extends CompletableUseCase<String> {

    private final FileRepository fileRepository;

    @Inject public SCDeleteDirectoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
            SCRxFactory rxFactory, FileRepository fileRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.fileRepository = fileRepository;
    }

    @Override
    public Completable buildUseCaseCompletable(String directory) {
        Completable completable;
        // A null path is reported as an IllegalArgumentException through the returned
        // Completable's error signal rather than thrown, so the caller sees it in onError on
        // subscription and the repository is never called.
        if (directory == null) {
            completable = Completable.error((Throwable) new IllegalArgumentException("Directory must be provided"));
        } else {
            completable = fileRepository.deleteDirectory(directory);
        }
        return completable;
    }
}
