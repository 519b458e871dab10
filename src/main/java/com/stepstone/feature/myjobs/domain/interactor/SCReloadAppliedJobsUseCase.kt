/*
 * Reloads the applied jobs as a Completable by returning AppliedJobsRepository's loadAppliedJobs
 * unchanged, inside the BaseCompletableUseCase setup with the usual executors, rx factory and
 * tracker manager.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.repository.AppliedJobsRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import usecase.BaseCompletableUseCase
import javax.inject.Inject

class SCReloadAppliedJobsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val appliedJobsRepository: AppliedJobsRepository
) : BaseCompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // params is never read. Whether the load runs at build time or at subscription depends on
        // the repository's Completable.
        return appliedJobsRepository.loadAppliedJobs()
    }
}
