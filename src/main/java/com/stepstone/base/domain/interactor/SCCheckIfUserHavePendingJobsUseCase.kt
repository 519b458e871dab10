/*
 * Answers whether the user has any pending jobs, as a Single of Boolean run through the
 * SingleUseCase base with the injected executors.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import app.repository.AppliedJobsRepository
import usecase.SingleUseCase

class SCCheckIfUserHavePendingJobsUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager,
        private val appliedJobsRepository: AppliedJobsRepository) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> {
        // One or more pending jobs gives true and an empty list gives false. An error from
        // getPendingJobs passes through unchanged.
        return appliedJobsRepository.getPendingJobs()
                .map { it.isNotEmpty() }
    }
}
