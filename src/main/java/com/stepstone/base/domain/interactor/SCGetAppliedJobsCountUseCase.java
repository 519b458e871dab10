/*
 * Exposes the number of applied jobs as a single-value reactive result. It returns the
 * repository's single unchanged and ignores its r argument. The executors and Rx factory are only
 * forwarded to the SingleUseCase base.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.AppliedJobsRepository;
import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.y;

import i.r;

import javax.inject.Inject;

public final class SCGetAppliedJobsCountUseCase extends SingleUseCase<Long, r> {

    private final AppliedJobsRepository appliedJobsRepository;

    @Inject
    public SCGetAppliedJobsCountUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, AppliedJobsRepository appliedJobsRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.appliedJobsRepository = appliedJobsRepository;
    }

    @Override
    public y<Long> buildUseCaseSingle(r unit) {
        return appliedJobsRepository.getAppliedJobsCount();
    }
}
