/*
 * Exposes the number of viewed jobs as a single-value reactive result. It returns the repository's
 * single unchanged and ignores its r argument. The executors and Rx factory are only forwarded to
 * the SingleUseCase base.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.ViewedJobsRepository;
import usecase.SingleUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.y;

import i.r;

import javax.inject.Inject;

public final class SCGetViewedJobsCountUseCase extends SingleUseCase<Long, r> {

    private final ViewedJobsRepository viewedJobsRepository;

    @Inject
    public SCGetViewedJobsCountUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, ViewedJobsRepository viewedJobsRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.viewedJobsRepository = viewedJobsRepository;
    }

    @Override
    public y<Long> buildUseCaseSingle(r unit) {
        return viewedJobsRepository.getViewedJobsCount();
    }
}
