/*
 * Streams viewed-job listings through the FlowableUseCaseRunner base, which receives the executors
 * and Rx factory. buildUseCaseObservable ignores its r argument and returns the repository's
 * stream unchanged.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.ViewedJobsRepository;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.domain.interactor.execution.FlowableUseCaseRunner;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.p;

import i.r;

import java.util.List;

import javax.inject.Inject;

public final class SCGetViewedJobsUseCase extends FlowableUseCaseRunner<List<? extends Listing>, r> {

    private final ViewedJobsRepository viewedJobsRepository;

    @Inject
    public SCGetViewedJobsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, ViewedJobsRepository viewedJobsRepository) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.viewedJobsRepository = viewedJobsRepository;
    }

    @Override
    public p<List<Listing>> buildUseCaseObservable(r unit) {
        return viewedJobsRepository.getViewedJobs();
    }
}
