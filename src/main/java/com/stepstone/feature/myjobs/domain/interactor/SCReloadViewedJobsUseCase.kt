/*
 * Reloads the viewed jobs as a Completable use case: buildUseCaseCompletable hands back the
 * repository's syncViewedJobs Completable, and the constructor passes the thread executor,
 * post-execution thread, Rx factory and tracker manager on to BaseCompletableUseCase.
 */
package com.stepstone.feature.myjobs.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import app.repository.ViewedJobsRepository
import usecase.BaseCompletableUseCase

class SCReloadViewedJobsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val viewedJobsRepository: ViewedJobsRepository
) : BaseCompletableUseCase<Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {
    /**
     * The params argument is never read, so callers can pass null or Unit, and the repository's
     * Completable is returned as is, with no operators added here.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable = viewedJobsRepository.syncViewedJobs()
}
