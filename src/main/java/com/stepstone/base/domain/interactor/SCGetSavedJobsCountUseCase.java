/*
 * Exposes the number of saved jobs as a single-value reactive result. It returns the repository's
 * single as is and ignores the r argument. The executors and Rx factory are only forwarded to the
 * SingleUseCase base.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.SavedJobsRepository;
import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.y;

import i.r;

import javax.inject.Inject;

public final class SCGetSavedJobsCountUseCase extends SingleUseCase<Long, r> {

    private final SavedJobsRepository savedJobsRepository;

    @Inject
    public SCGetSavedJobsCountUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, SavedJobsRepository savedJobsRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.savedJobsRepository = savedJobsRepository;
    }

    @Override
    public y<Long> buildUseCaseSingle(r unit) {
        return savedJobsRepository.getSavedJobsCount();
    }
}
