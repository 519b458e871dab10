/*
 * Extends CompletableUseCase to reload applied jobs through AppliedJobsRepository. The executor,
 * post-execution thread and Rx factory go to the base class.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.AppliedJobsRepository;
import usecase.CompletableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

public final class SCReloadAppliedJobsUseCase extends CompletableUseCase<i.r> {
    private final AppliedJobsRepository appliedJobsRepository;

    @Inject
    public SCReloadAppliedJobsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, AppliedJobsRepository appliedJobsRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.appliedJobsRepository = appliedJobsRepository;
    }

    /**
     * The argument is ignored; the result comes straight from the repository's reloadAppliedJobs
     * call.
     */
    @Override
    public h.b.b buildUseCase(i.r params) {
        return this.appliedJobsRepository.reloadAppliedJobs();
    }
}
