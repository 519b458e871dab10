/*
 * Extends CompletableUseCase to reload viewed jobs through ViewedJobsRepository. The thread
 * executor, post-execution thread and Rx factory are passed to the base class.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.ViewedJobsRepository;
import usecase.CompletableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

public final class SCReloadViewedJobsUseCase extends CompletableUseCase<i.r> {
    private final ViewedJobsRepository viewedJobsRepository;

    @Inject
    public SCReloadViewedJobsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, ViewedJobsRepository viewedJobsRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.viewedJobsRepository = viewedJobsRepository;
    }

    /**
     * Ignores its argument and returns the repository's reloadViewedJobs result unchanged.
     */
    @Override
    public h.b.b buildUseCase(i.r params) {
        return this.viewedJobsRepository.reloadViewedJobs();
    }
}
