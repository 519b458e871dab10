/*
 * Refreshes the saved jobs as a Completable by returning SavedJobsRepository's refreshSavedJobs
 * unchanged, inside the BaseCompletableUseCase setup.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.repository.SavedJobsRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import usecase.BaseCompletableUseCase
import javax.inject.Inject

/**
 * The repository is listed first here, unlike in the sibling use cases. Injection matches
 * parameters by type, so the order does not change how they are supplied.
 */
class SCReloadSavedJobsUseCase @Inject constructor(
    private val savedJobsRepository: SavedJobsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(params: Unit?): Completable {
        // params is ignored. Success or failure is exactly that of the repository's Completable.
        return savedJobsRepository.refreshSavedJobs()
    }
}
