/*
 * Offers the ids of all saved jobs, as returned by the saved-jobs repository, through a
 * parameterless SingleUseCase; the list is passed on unchanged, while the base class receives the
 * executor, post-execution thread, Rx factory and tracker.
 */
package com.stepstone.base.domain.interactor

import app.repository.SavedJobsRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import usecase.SingleUseCase

class GetSavedJobsIdsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val savedJobsRepository: SavedJobsRepository
) : SingleUseCase<List<String>, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    /**
     * params is ignored and may be null.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<String>> =
        savedJobsRepository.getAllSavedJobIds()
}
