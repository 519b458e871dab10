/*
 * Counts the user's applied jobs by taking the size of the listing id collection that
 * AppliedJobsRepository returns. The result runs through the SingleUseCase base, which receives
 * the executors, rx factory and tracker manager.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.repository.AppliedJobsRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import usecase.SingleUseCase
import javax.inject.Inject

class SCGetAppliedJobsCountUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val appliedJobsRepository: AppliedJobsRepository
) : SingleUseCase<Long, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseSingle(params: Unit?): Single<Long> {
        // fromCallable delays the repository read until subscription and turns a thrown exception
        // into onError. An empty collection yields 0.
        return Single.fromCallable { appliedJobsRepository.getAppliedListingIds().size.toLong() }
    }
}
