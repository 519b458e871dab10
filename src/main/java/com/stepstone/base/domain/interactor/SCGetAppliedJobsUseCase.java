/*
 * Streams applied-job listings through the FlowableUseCaseRunner base, which receives the
 * executors and Rx factory. buildUseCaseObservable ignores its r argument and returns the
 * repository's stream directly, with no filtering or mapping here.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.AppliedJobsRepository;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.domain.interactor.execution.FlowableUseCaseRunner;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.p;

import i.r;

import java.util.List;

import javax.inject.Inject;

public final class SCGetAppliedJobsUseCase extends FlowableUseCaseRunner<List<? extends Listing>, r> {

    private final AppliedJobsRepository appliedJobsRepository;

    @Inject
    public SCGetAppliedJobsUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   SCRxFactory rxFactory,
                                   AppliedJobsRepository appliedJobsRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.appliedJobsRepository = appliedJobsRepository;
    }

    @Override
    public p<List<Listing>> buildUseCaseObservable(r unit) {
        return appliedJobsRepository.getAppliedJobs();
    }
}
