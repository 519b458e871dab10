/*
 * Sets whether one job application is archived, as a Completable. The application id and archived
 * flag come from ArchivedStatusParams and go straight to
 * ApplyStatusRepository.updateArchivedStatus. There is no feature-flag check here.
 */
package com.stepstone.base.domain.interactor;

import usecase.CompletableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.core.model.ArchivedStatusParams;
import app.repository.ApplyStatusRepository;

import io.reactivex.Completable;

import javax.inject.Inject;

public final class SCAppStepperChangeApplicationArchivedStatusUseCase
        extends CompletableUseCase<ArchivedStatusParams> {
    private final ApplyStatusRepository applyStatusRepository;

    @Inject
    public SCAppStepperChangeApplicationArchivedStatusUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            SCRxFactory rxFactory,
            ApplyStatusRepository applyStatusRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.applyStatusRepository = applyStatusRepository;
    }

    @Override
    public Completable buildUseCaseCompletable(ArchivedStatusParams params) {
        // Null params give an erroring Completable holding IllegalArgumentException instead of a
        // thrown exception. The repository is called only when params is present.
        return params != null
                ? applyStatusRepository
                .updateArchivedStatus(params.getApplicationId(), params.isArchived())
                : Completable
                        .error(new IllegalArgumentException("params must be provided"));
    }
}
