/*
 * Reloads the job lists in order: applied jobs are loaded, viewed jobs are synced and saved jobs
 * are refreshed. The three steps are combined into one Completable and run through the
 * BaseCompletableUseCase base.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import app.repository.AppliedJobsRepository
import app.repository.SavedJobsRepository
import app.repository.ViewedJobsRepository
import usecase.BaseCompletableUseCase
import javax.inject.Inject

class SCReloadJobsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val appliedJobsRepository: AppliedJobsRepository,
    private val viewedJobsRepository: ViewedJobsRepository,
    private val savedJobsRepository: SavedJobsRepository
) : BaseCompletableUseCase<Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // concatWith subscribes to each step only after the previous one completes, so an error
        // stops the later steps; params is ignored.
        return appliedJobsRepository.loadAppliedJobs()
            .concatWith(viewedJobsRepository.syncViewedJobs())
            .concatWith(savedJobsRepository.refreshSavedJobs())
    }
}
