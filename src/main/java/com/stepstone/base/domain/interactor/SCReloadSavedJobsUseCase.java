/*
 * Extends CompletableUseCase to reload saved jobs through the local recommendation repository. The
 * threading dependencies are passed up to the base class.
 */
package com.stepstone.base.domain.interactor;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import com.stepstone.base.contract.repository.RecommendationLocalRepository;
import usecase.CompletableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import javax.inject.Inject;

public final class SCReloadSavedJobsUseCase extends CompletableUseCase<i.r> {
    private final RecommendationLocalRepository savedJobsRepository;

    @Inject
    public SCReloadSavedJobsUseCase(RecommendationLocalRepository savedJobsRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory) {
        super(threadExecutor, postExecutionThread, rxFactory);
        this.savedJobsRepository = savedJobsRepository;
    }

    /**
     * The argument is unused; each build returns whatever reloadSavedJobs hands back from the
     * repository held since construction.
     */
    @Override
    public h.b.b buildUseCase(i.r params) {
        return this.savedJobsRepository.reloadSavedJobs();
    }
}
